/*
 * Opens a database through MySQLiteOpenHelper and builds its tables by running a list of SQL
 * statements. An upgrade runs the upgrade statements first and then replays the create statements.
 * Instances made by getInstance fill the create list with two Config statements and leave the
 * upgrade list null, so their upgrades only replay the create statements.
 */
package com.talsaria.xgx.db;

import android.database.sqlite.SQLiteDatabase;

import com.talsaria.xgx.util.Config;

import java.util.ArrayList;
import java.util.List;

public class SQLiteHelper extends MySQLiteOpenHelper {

	private List<String> createSqlList;
	private List<String> upgradeSqlList;

	/**
	 * Each call builds a new helper; no instance is shared or cached.
	 */
	public static SQLiteHelper getInstance(String path) {
		return new SQLiteHelper(path);
	}

	private SQLiteHelper(String path) {
		super(path, Config.DB_NAME, null, Config.DB_VERSION);
		createSqlList = new ArrayList<String>();
		createSqlList.add(Config.SQL_CREATE_TABLE_EVENT);
		createSqlList.add(Config.SQL_CREATE_TABLE_TB_PUBLIC_0007);
	}
	
	public SQLiteHelper(String path, String name, SQLiteDatabase.CursorFactory factory, int version, List<String> createSqlList, List<String> upgradeSqlList) {
		super(path, name, factory, version);
		this.createSqlList = createSqlList;
		this.upgradeSqlList = upgradeSqlList;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// A null or empty list creates nothing and does not fail.
		if (createSqlList == null || createSqlList.isEmpty()) {
			return;
		}

		for (String sql : createSqlList) {
			db.execSQL(sql);
		}
	}

	/**
	 * 方法描述：先执行升级语句，再执行建表语句
	 * @see MySQLiteOpenHelper#onUpgrade(SQLiteDatabase, int, int)
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		if (upgradeSqlList != null && !upgradeSqlList.isEmpty()) {
			for (String sql : upgradeSqlList) {
				db.execSQL(sql);
			}
		}

		// The create statements run again on a database that may already hold their tables.
		onCreate(db);
	}

}
