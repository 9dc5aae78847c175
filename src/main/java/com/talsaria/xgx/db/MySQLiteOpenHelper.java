/*
 * Caches one open database per helper: repeat calls return it until close, which also clears the
 * cache so the next call reopens the file. The create or upgrade callback and the version write
 * share one transaction, and synchronized keeps two threads from opening at once.
 */
package com.talsaria.xgx.db;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * 打开指定目录下的数据库文件：按文件中保存的版本号调用 onCreate（版本为 0）或 onUpgrade（版本较低），
 * 然后把版本号更新为 version。
 */
public abstract class MySQLiteOpenHelper {

	private final String path;
	private final String name;
	private final SQLiteDatabase.CursorFactory factory;
	private final int version;
	private SQLiteDatabase database;

	public MySQLiteOpenHelper(String path, String name, SQLiteDatabase.CursorFactory factory, int version) {
		this.path = path;
		this.name = name;
		this.factory = factory;
		this.version = version;
	}

	public abstract void onCreate(SQLiteDatabase db);

	public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

	public synchronized SQLiteDatabase getReadableDatabase() {
		if (database != null && database.isOpen()) {
			return database;
		}
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(path, name), factory);
		int oldVersion = db.getVersion();
		// A file already at or above version is opened as it is, since there is no downgrade
		// callback. Example: a stored version of 2 with version 3 runs onUpgrade(db, 2, 3).
		if (oldVersion < version) {
			db.beginTransaction();
			try {
				if (oldVersion == 0) {
					onCreate(db);
				} else {
					onUpgrade(db, oldVersion, version);
				}
				db.setVersion(version);
				// If the callback throws, this line is skipped and endTransaction rolls back. The
				// stored version stays old, so the next call runs the callback again.
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		}
		database = db;
		return db;
	}

	public synchronized void close() {
		if (database != null && database.isOpen()) {
			database.close();
		}
		database = null;
	}
}
