/*
 * Shares one writable database among callers by counting opens: only the first open() fetches it
 * from the helper, and only the close() that brings the count back to zero closes it. Each open()
 * therefore needs exactly one close().
 */
package com.jaltevio.colortexting.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

public class DatabaseManager {
	private static SQLiteOpenHelper helper = null;
	private SQLiteDatabase database = null;
	private AtomicInteger refCount = new AtomicInteger();

	public DatabaseManager(SQLiteOpenHelper sqLiteOpenHelper) {
		helper = sqLiteOpenHelper;
	}

	public synchronized SQLiteDatabase open() {
		if (refCount.incrementAndGet() == 1) {
			database = helper.getWritableDatabase();
		}
		return database;
	}

	public synchronized void close() {
		if (refCount.decrementAndGet() == 0) {
			database.close();
		}
	}
}
