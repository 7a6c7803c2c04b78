/*
 * SQLite helper for the app. The caller supplies the database name and version, and the two tables
 * are created from the SQL kept in Resource when the database is first made.
 */
package com.CyteVex.step.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.CyteVex.step.resource.Resource;

/**
 * Opens step_db and creates its user and user_info tables on first use.
 */
public class DBHelper extends SQLiteOpenHelper {

	public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(Resource.CREATE_USER_TABLE);
		db.execSQL(Resource.CREATE_INFO_TABLE);
	}

	/**
	 * No statements run on a version change, so existing tables keep the layout they already have.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
