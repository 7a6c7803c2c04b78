/*
 * Reads and writes step rows in the user_info table for the Step given at construction, through
 * the shared static database handle in DBOperations. Each public method opens that handle only if
 * it is closed, runs one insert, delete, update or query, and closes it in a finally block, so the
 * database is shut after every call, even a failing one. Query results go through one of two
 * parsers: a full-row one for plain selects and a four-column one for the sums that
 * getStepByEnteredTime builds with checkDay.
 */
package com.CyteVex.step.model.dao;

import static com.CyteVex.step.resource.Resource.COLUMN_STEP_CALORIES;
import static com.CyteVex.step.resource.Resource.COLUMN_STEP_COUNT;
import static com.CyteVex.step.resource.Resource.COLUMN_STEP_DATE_BEGIN;
import static com.CyteVex.step.resource.Resource.COLUMN_STEP_DATE_END;
import static com.CyteVex.step.resource.Resource.COLUMN_STEP_DISTANCE;
import static com.CyteVex.step.resource.Resource.COLUMN_STEP_ID;
import static com.CyteVex.step.resource.Resource.COLUMN_STEP_MINUTE;
import static com.CyteVex.step.resource.Resource.COLUMN_STEP_SPEED;
import static com.CyteVex.step.resource.Resource.COLUMN_STEP_TIME;
import static com.CyteVex.step.resource.Resource.COLUMN_STEP_USER_ID;
import static com.CyteVex.step.resource.Resource.DB_INFO_TABLE;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.CyteVex.step.db.DBOperations;
import com.CyteVex.step.model.Step;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO class for {@link com.CyteVex.step.model.Step}
 * 
 */
public class StepDAO implements BaseDAO {

	/**
	 * Supplies the column values for save and update, and the id matched by update and the
	 * no-argument delete.
	 */
	private Step step;

	/**
	 * Holds the query that getStepByEnteredTime builds up across its steps; it is reset to empty
	 * after a successful query.
	 */
	private String sql = "";

	public StepDAO(Step step) {
		this.step = step;
	}

	@Override
	public long save(Context context) {

		if (!DBOperations.sqLiteDatabase.isOpen()) {
			DBOperations.openDBOperations(context);
		}
		final long saveResult;
		try {
			// Returns the new row id, or -1 if the insert fails, as SQLiteDatabase.insert does;
			// the id column is left to autoincrement because fullStepContentValue does not put it.
			saveResult = DBOperations.sqLiteDatabase.insert(DB_INFO_TABLE, null,
					fullStepContentValue());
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
			// Returns the number of rows removed, 0 when no row has this id.
			deleteResult = DBOperations.sqLiteDatabase.delete(DB_INFO_TABLE, COLUMN_STEP_ID + " = ?",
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
			// Matches the held step's id rather than a passed one.
			deleteResult = DBOperations.sqLiteDatabase.delete(DB_INFO_TABLE, COLUMN_STEP_ID + " = ?",
					new String[] { String.valueOf(step.getId()) });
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
			// Rewrites every column but the id of the row matching the held step's id, and returns
			// how many rows changed, 0 if none.
			updateResult = DBOperations.sqLiteDatabase.update(DB_INFO_TABLE, fullStepContentValue(),
					COLUMN_STEP_ID + "=?", new String[] { String.valueOf(step.getId()) });
		} finally {
			DBOperations.closeDBOperations();
		}
		return updateResult;
	}

	@Override
	public Object load(Context context, long id) {
		if (!DBOperations.sqLiteDatabase.isOpen()) {
			DBOperations.openDBOperations(context);
		}
		final Object result;
		Cursor cursor;
		try {
			cursor = DBOperations.sqLiteDatabase.rawQuery("select * from " + DB_INFO_TABLE + " where "
					+ COLUMN_STEP_ID + "=?", new String[] { String.valueOf(id) });
			final List<Step> resultList = parseStepCursor(cursor);
			cursor.close();
			// One match is the expected case; with several, the else branch returns the last one
			// read.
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

	@Override
	public List<Step> list(Context context) {

		if (!DBOperations.sqLiteDatabase.isOpen()) {
			DBOperations.openDBOperations(context);
		}
		final List<Step> resultList;
		try {
			// The table name is written out here; it equals DB_INFO_TABLE and must change with it.
			final Cursor cursor = DBOperations.sqLiteDatabase.rawQuery("select * from user_info", null);
			resultList = parseStepCursor(cursor);
			cursor.close();

		} finally {
			DBOperations.closeDBOperations();
		}
		return resultList;
	}

	/**
	 * Returns rows, or one summed row, whose end date falls in the window set by enteredTime: 0
	 * gives today, N above 0 the last N days plus today, a negative value no date filter. In the
	 * summed query each sum is aliased to its own column name so parseGeneralStepCursor finds it
	 * by the same constant; a sum with no group by yields exactly one row even when nothing
	 * matches.
	 */
	public List<Step> getStepByEnteredTime(Context context, int enteredTime, boolean isGeneralStatistic) {

		if (!DBOperations.sqLiteDatabase.isOpen()) {
			DBOperations.openDBOperations(context);
		}
		if (isGeneralStatistic) {
			sql = "select sum(" + COLUMN_STEP_COUNT + ") as " + COLUMN_STEP_COUNT + ", " + "sum(" + COLUMN_STEP_TIME
					+ ") as " + COLUMN_STEP_TIME + ", " + "sum(" + COLUMN_STEP_DISTANCE + ") as "
					+ COLUMN_STEP_DISTANCE + ", " + "sum(" + COLUMN_STEP_CALORIES + ") as " + COLUMN_STEP_CALORIES
					+ " from " + DB_INFO_TABLE;
		} else {
			sql = "select * from " + DB_INFO_TABLE;
		}
		sql = checkDay(sql, enteredTime);
		List<Step> resultList;
		try {
			Log.d("sql", sql);
			Cursor cursor;
			cursor = DBOperations.sqLiteDatabase.rawQuery(sql, null);
			if (isGeneralStatistic) {
				resultList = parseGeneralStepCursor(cursor);
			} else {
				resultList = parseStepCursor(cursor);
			}
			cursor.close();
			sql = "";

		} finally {
			DBOperations.closeDBOperations();
		}
		return resultList;
	}

	/**
	 * Compares the end date in local time. Example: enteredDay 7 gives between
	 * date('now','localtime','-7 day') and date('now','localtime'), both ends inclusive, so eight
	 * calendar days.
	 */
	private static String checkDay(String sql, int enteredDay) {
		if (enteredDay == 0) {
			sql = sql + " where date(" + COLUMN_STEP_DATE_END + ") = date('now','localtime')";
		} else if (enteredDay > 0) {
			sql = sql + " where date(" + COLUMN_STEP_DATE_END + ") between date('now', 'localtime', '-" + enteredDay
					+ " day') and date('now','localtime')";
		}

		return sql;
	}

	/**
	 * Needs step.getUser() to be non-null; the id column is left out, so update never changes a
	 * row's id.
	 */
	private ContentValues fullStepContentValue() {
		final ContentValues cv = new ContentValues();
		cv.put(COLUMN_STEP_USER_ID, step.getUser().getId());
		cv.put(COLUMN_STEP_COUNT, step.getCount());
		cv.put(COLUMN_STEP_TIME, step.getTime());
		cv.put(COLUMN_STEP_SPEED, step.getSpeed());
		cv.put(COLUMN_STEP_DISTANCE, step.getDistance());
		cv.put(COLUMN_STEP_MINUTE, step.getStepNaMinute());
		cv.put(COLUMN_STEP_DATE_BEGIN, step.getDateBegin());
		cv.put(COLUMN_STEP_DATE_END, step.getDateEnd());
		cv.put(COLUMN_STEP_CALORIES, step.getCalories());
		return cv;
	}

	/**
	 * Column indices are looked up once before the loop; the user id column is not read back. An
	 * empty cursor gives an empty list.
	 */
	private List<Step> parseStepCursor(Cursor cursor) {
		final ArrayList<Step> userHistoryList = new ArrayList<Step>();
		if (cursor.moveToFirst()) {
			final int stepId = cursor.getColumnIndex(COLUMN_STEP_ID);
			final int stepCount = cursor.getColumnIndex(COLUMN_STEP_COUNT);
			final int stepSpeed = cursor.getColumnIndex(COLUMN_STEP_SPEED);
			final int stepDistance = cursor.getColumnIndex(COLUMN_STEP_DISTANCE);
			final int stepDateBegin = cursor.getColumnIndex(COLUMN_STEP_DATE_BEGIN);
			final int stepDateEnd = cursor.getColumnIndex(COLUMN_STEP_DATE_END);
			final int stepTime = cursor.getColumnIndex(COLUMN_STEP_TIME);
			final int stepMinute = cursor.getColumnIndex(COLUMN_STEP_MINUTE);
			final int stepCalories = cursor.getColumnIndex(COLUMN_STEP_CALORIES);
			do {
				userHistoryList.add(new Step(cursor.getLong(stepId), cursor.getInt(stepCount), cursor.getInt(stepSpeed),
						cursor.getInt(stepDistance), cursor.getString(stepDateBegin), cursor.getString(stepDateEnd),
						cursor.getInt(stepTime), cursor.getInt(stepMinute), cursor.getInt(stepCalories)));
			} while (cursor.moveToNext());
		}
		return userHistoryList;

	}

	/**
	 * Reads only the four summed columns into the four-value Step constructor; id, speed, minute
	 * and dates are not in that query.
	 */
	private List<Step> parseGeneralStepCursor(Cursor cursor) {
		final ArrayList<Step> userHistoryList = new ArrayList<Step>();
		if (cursor.moveToFirst()) {
			final int stepCount = cursor.getColumnIndex(COLUMN_STEP_COUNT);
			final int stepDistance = cursor.getColumnIndex(COLUMN_STEP_DISTANCE);
			final int stepTime = cursor.getColumnIndex(COLUMN_STEP_TIME);
			final int stepCalories = cursor.getColumnIndex(COLUMN_STEP_CALORIES);
			Step step;
			do {
				step = new Step(cursor.getInt(stepCount), cursor.getInt(stepDistance), cursor.getInt(stepTime),
						cursor.getInt(stepCalories));
				Log.d("db data", String.valueOf(step.getCount()));
				userHistoryList.add(step);
			} while (cursor.moveToNext());
		}
		return userHistoryList;
	}
}
