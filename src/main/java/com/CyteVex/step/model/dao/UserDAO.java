/*
 * Reads and writes rows of the user table for the User given at construction, through the shared
 * static handle in DBOperations. save, both deletes, update and load open the handle if it is
 * closed and close it in finally. list opens it unconditionally and relies on parseUserCursor,
 * which closes the database and then the cursor itself.
 */
package com.CyteVex.step.model.dao;

import static com.CyteVex.step.resource.Resource.COLUMN_USER_HEIGHT;
import static com.CyteVex.step.resource.Resource.COLUMN_USER_ID;
import static com.CyteVex.step.resource.Resource.COLUMN_USER_NAME;
import static com.CyteVex.step.resource.Resource.DB_USER_TABLE;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.CyteVex.step.db.DBOperations;
import com.CyteVex.step.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO class for {@link com.CyteVex.step.model.User}
 * 
 */
public class UserDAO implements BaseDAO {

	/**
	 * Supplies every column, id included, for save and update, and the id matched by update and
	 * the no-argument delete.
	 */
	private User user;

	/**
	 * Private, so each instance is built around a User.
	 */
	@SuppressWarnings("unused")
	private UserDAO() {
	}

	public UserDAO(User user) {
		this.user = user;
	}

	@Override
	public long save(Context context) {
		if (!DBOperations.sqLiteDatabase.isOpen()) {
			DBOperations.openDBOperations(context);
		}
		final long saveResult;
		try {
			// The row carries the user's own id, so the insert writes that id rather than leaving
			// it to the table; returns the row id, or -1 on failure.
			saveResult = DBOperations.sqLiteDatabase.insert(DB_USER_TABLE, null, fullUserContentValue());
		} finally {
			DBOperations.closeDBOperations();
		}
		return saveResult;
	}

	@Override
	public long delete(Context context, long id) {
		if (!DBOperations.sqLiteDatabase.isOpen()) {
			DBOperations.openDBOperations(context);
		}
		final long deleteResult;
		try {
			deleteResult = DBOperations.sqLiteDatabase.delete(DB_USER_TABLE, COLUMN_USER_ID + " = ?",
					new String[] { String.valueOf(id) });
		} finally {
			DBOperations.closeDBOperations();
		}
		return deleteResult;
	}

	@Override
	public long delete(Context context) {
		if (!DBOperations.sqLiteDatabase.isOpen()) {
			DBOperations.openDBOperations(context);
		}
		final long deleteResult;
		try {
			deleteResult = DBOperations.sqLiteDatabase.delete(DB_USER_TABLE, COLUMN_USER_ID + " = ?",
					new String[] { String.valueOf(user.getId()) });
		} finally {
			DBOperations.closeDBOperations();
		}
		return deleteResult;
	}

	@Override
	public int update(Context context) {
		if (!DBOperations.sqLiteDatabase.isOpen()) {
			DBOperations.openDBOperations(context);
		}
		final int updateResult;
		try {
			updateResult = DBOperations.sqLiteDatabase.update(DB_USER_TABLE, fullUserContentValue(),
					COLUMN_USER_ID + "=?", new String[] { String.valueOf(user.getId()) });
		} finally {
			DBOperations.closeDBOperations();
		}
		return updateResult;
	}

	@Override
	public User load(Context context, long id) {
		if (!DBOperations.sqLiteDatabase.isOpen()) {
			DBOperations.openDBOperations(context);
		}
		final User result;
		Cursor cursor;
		try {
			cursor = DBOperations.sqLiteDatabase.rawQuery("select * from " + DB_USER_TABLE + " where "
					+ COLUMN_USER_ID + "=?", new String[] { String.valueOf(id) });
			// parseUserCursor closes the database and the cursor before returning, ahead of the
			// finally close.
			final List<User> resultList = parseUserCursor(cursor);
			// With several matches the last one read is returned.
			if (resultList.size() == 1) {
				result = resultList.get(0);
			} else {
				// null when no row has this id
				result = resultList.isEmpty() ? null : resultList.get(resultList.size() - 1);
			}

		} finally {
			DBOperations.closeDBOperations();
		}
		return result;
	}

	/**
	 * Turns each row into a User, then closes the database and the cursor, so callers must not use
	 * either afterwards; a null or empty cursor gives an empty list.
	 */
	private ArrayList<User> parseUserCursor(Cursor cursor) {
		final ArrayList<User> result = new ArrayList<User>();
		if (cursor != null && cursor.moveToFirst()) {
			final int userID = cursor.getColumnIndex(COLUMN_USER_ID);
			final int userName = cursor.getColumnIndex(COLUMN_USER_NAME);
			final int userHeight = cursor.getColumnIndex(COLUMN_USER_HEIGHT);
			long id;
			String name;
			int height;
			do {
				id = cursor.getLong(userID);
				name = cursor.getString(userName);
				height = cursor.getInt(userHeight);

				result.add(new User(id, name, height));
			} while (cursor.moveToNext());
		}
		DBOperations.closeDBOperations();
		if (cursor != null) {
			cursor.close();
		}
		return result;
	}

	@Override
	public List<User> list(Context context) {
		DBOperations.openDBOperations(context);
		// The table name is written out here; it equals DB_USER_TABLE.
		final Cursor cursor = DBOperations.sqLiteDatabase.rawQuery("select * from user", null);
		final List<User> userList = parseUserCursor(cursor);
		return userList;

	}

	private ContentValues fullUserContentValue() {
		final ContentValues cv = new ContentValues();
		cv.put(COLUMN_USER_ID, user.getId());
		cv.put(COLUMN_USER_NAME, user.getName());
		cv.put(COLUMN_USER_HEIGHT, user.getHeight());
		return cv;
	}

}
