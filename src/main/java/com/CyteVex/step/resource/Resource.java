/*
 * Holds the database name, table and column names, the create-table SQL built from them, a VK
 * authorisation scope and named integer constants.
 */
package com.CyteVex.step.resource;

/**
 * Class to gather common resources and constants
 * 
 */
public class Resource {
	
	/**
	 * VK scope array. Using in authorisation
	 */
	public static class SessionUserVk {
		public static final String sMyScope[] = new String[] { "wall" };
	}
	
	//Db
	public static final int DB_VERSION = 1;
	public static final String DB_NAME = "step_db";
	public static final String DB_USER_TABLE = "user";
	public static final String DB_INFO_TABLE = "user_info";
	public static final String COLUMN_USER_ID = "id";
	public static final String COLUMN_USER_NAME = "user_name";
	public static final String COLUMN_USER_HEIGHT = "user_height";
	
	/**
	 * Step columns are read and written by StepDAO; the step id column has its own name, distinct
	 * from the user table's id.
	 */
	public static final String COLUMN_STEP_ID = "id_step";
	public static final String COLUMN_STEP_COUNT = "step_count";
	public static final String COLUMN_STEP_SPEED = "step_speed";
	public static final String COLUMN_STEP_DISTANCE = "step_distance";
	public static final String COLUMN_STEP_DATE_BEGIN = "step_dateBegin";
	public static final String COLUMN_STEP_DATE_END = "step_dateEnd";
	public static final String COLUMN_STEP_TIME = "step_time";
	public static final String COLUMN_STEP_MINUTE = "step_minute";
	/**
	 * Links a step row to a user id; StepDAO writes it from step.getUser() but does not read it
	 * back.
	 */
	public static final String COLUMN_STEP_USER_ID = "user_id";
	public static final String COLUMN_STEP_CALORIES = "user_calories";
	
	

	/**
	 * The table name is written out and must stay equal to DB_USER_TABLE; the height column is
	 * declared text while UserDAO reads it with getInt.
	 */
	public static final String CREATE_USER_TABLE = "create table user" + "("
			+ COLUMN_USER_ID + " integer primary key autoincrement,"
			+ COLUMN_USER_NAME + " text" + "," + COLUMN_USER_HEIGHT + " text"
			+ ");";

	/**
	 * The written-out name must match DB_INFO_TABLE; the date columns must hold strings SQLite's
	 * date() can parse, since StepDAO filters on date(step_dateEnd).
	 */
	public static final String CREATE_INFO_TABLE = "create table user_info" + "("
			+ COLUMN_STEP_ID + " integer primary key autoincrement,"
			+ COLUMN_STEP_COUNT + " int" + ","
			+ COLUMN_STEP_SPEED + " int" + "," 
			+ COLUMN_STEP_DISTANCE + " int" + "," 
			+ COLUMN_STEP_DATE_BEGIN + " date" + "," 
			+ COLUMN_STEP_DATE_END + " date" + "," 
			+ COLUMN_STEP_TIME + " int" + "," 
			+ COLUMN_STEP_MINUTE + " int" + "," 
			+ COLUMN_STEP_USER_ID + " integer(3), " 
			+ COLUMN_STEP_CALORIES + " integer(6)"
			+ ");";

	public static class Constants{ 
		public static final int timeDelayInSecond = 2; // задержка после клика
		public static final int timeDelayReductionCount = 1;
		public static final int marginMenu = 10; // отступ менюшки
		public static final int countStepError = 5;// количество ошибок до подсчета

		public static final int COEF = 80;
	}
}
