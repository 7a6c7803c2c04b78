/*
 * Holds one app-wide writable SQLite database, opened through DBHelper with the name and version
 * from Resource. openDBOperations must run before sqLiteDatabase is used, and closeDBOperations
 * closes the helper.
 */
package com.CyteVex.step.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.CyteVex.step.resource.Resource;

public class DBOperations {

	private static DBHelper dbHelper;
	public static SQLiteDatabase sqLiteDatabase;
	
	public static void openDBOperations(final Context context){
		dbHelper = new DBHelper(context, Resource.DB_NAME, null, Resource.DB_VERSION);
		sqLiteDatabase = dbHelper.getWritableDatabase();
	}
	
	public static void closeDBOperations(){
		if(dbHelper != null){
			dbHelper.close();
		}
	}
}
