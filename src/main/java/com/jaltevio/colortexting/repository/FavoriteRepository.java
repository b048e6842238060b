/*
 * Reads and writes favorite texts in the TextEntity table through one shared instance and its
 * DatabaseManager. Each method pairs open() with a close() in finally, so the shared count returns
 * to where it was. Failures come back as null, a partial list, false or -1 rather than as
 * exceptions.
 */
package com.jaltevio.colortexting.repository;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jaltevio.colortexting.database.DatabaseManager;
import com.jaltevio.colortexting.database.FavoriteDbHelper;
import com.jaltevio.colortexting.model.TextEntity;

import java.util.ArrayList;
import java.util.List;

public class FavoriteRepository {

	private static FavoriteRepository instance = null;

	private static DatabaseManager dbManager = null;

	private FavoriteRepository() {
	}

	/**
	 * The first call's context builds the helper; later calls return the same instance whatever
	 * context they pass.
	 */
	public static FavoriteRepository getInstance(Context context) {
		if (instance == null) {
			instance = new FavoriteRepository();
			dbManager = new DatabaseManager(new FavoriteDbHelper(context));
		}
		return instance;
	}

	private void closeCursor(Cursor cursor) {
		if (cursor != null) {
			cursor.close();
		}
	}

	public TextEntity getById(long id) {
		Cursor cursor = null;
		try {
			cursor = dbManager.open().rawQuery(
					"select * from TextEntity where _id = " + id + ";", null);
			// Returns null when no row has this id.
			return cursor.moveToFirst() ? new TextEntity(cursor) : null;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		finally {
			closeCursor(cursor);
			dbManager.close();
		}
		return null;
	}

	public List<TextEntity> getAll() {
		List<TextEntity> result = new ArrayList<TextEntity>();
		Cursor cursor = null;
		try {
			cursor = dbManager.open().rawQuery(
					"select * from TextEntity order by time desc;", null);
			// Rows arrive newest first by time; if reading fails partway, the list built so far is
			// returned.
			while (cursor.moveToNext()) {
				result.add(new TextEntity(cursor));
			}
		} catch (Exception ex) {
			return result;
		}
		finally {
			closeCursor(cursor);
			dbManager.close();
		}
		return result;
	}

	public boolean update(TextEntity entity) {
		try {
			SQLiteDatabase database = dbManager.open();
			// True means no exception was thrown, whether or not a row matched the id.
			database.update("TextEntity", entity.toContentValues(), "_id=?",
					new String[] { "" + entity.getRowId() });
		} catch (Exception e) {
			return false;
		} finally {
			dbManager.close();
		}
		return true;
	}

	public long insert(TextEntity entity) {
		long result = -1;
		try {
			SQLiteDatabase database = dbManager.open();
			result = database.insert("TextEntity", null,
					entity.toContentValues());
			// The entity takes the new row id, or -1 when the insert reports failure.
			entity.setRowId(result);
		} catch (Exception e) {
			return result;
		} finally {
			dbManager.close();
		}
		return result;
	}

	public boolean delete(TextEntity entity) {
		try {
			SQLiteDatabase database = dbManager.open();
			database.delete("TextEntity", "_id=?",
					new String[] { "" + entity.getRowId() });
		} catch (Exception e) {
			return false;
		} finally {
			dbManager.close();
		}
		return true;
	}
}
