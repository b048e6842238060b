/*
 * Opens the version-1 "TextFavorite" SQLite database and makes the TextEntity table when the
 * database is first created.
 */
package com.jaltevio.colortexting.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FavoriteDbHelper extends SQLiteOpenHelper {

	public FavoriteDbHelper(Context context) {
		super(context, "TextFavorite", null, 1);
	}

	private void createTables(SQLiteDatabase db) {
		// The placeholders fill in order, giving TextEntity(_id autoincrement key, text,
		// textColor, bgColor, bgTextureName, fontName, time); "if not exists" makes a repeated run
		// harmless.
		String createSql = "create table if not exists %s(" + "%s INTEGER primary key AUTOINCREMENT ," + "%s VARCHAR2,"
				+ "%s INTEGER, %s INTEGER," + "%s VARCHAR2," + "%s VARCHAR2," + "%s INTEGER" + ");";

		createSql = String.format(createSql, "TextEntity", "_id", "text", "textColor", "bgColor", "bgTextureName",
				"fontName", "time");
		db.execSQL(createSql);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTables(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
