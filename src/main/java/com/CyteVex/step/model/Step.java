/*
 * Serializable record of one walk's figures, which can travel between screens as an intent extra.
 * It is saved or read through the StepDAO that db() wraps around it. Fields are set only by the
 * constructors, since there are no setters.
 */
package com.CyteVex.step.model;

import com.CyteVex.step.model.dao.StepDAO;

import java.io.Serializable;

/**
 * Model walk: the figures of one counting session of a user
 */
public class Step implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private int count;
	private int speed;
	private int distance;
	private String dateBegin;
	private String dateEnd;
	private int time;
	private int stepNaMinute;
	private User user;
	private int calories;

	public Step() {
	}

	/**
	 * A walk built with its user; id is left at 0.
	 */
	public Step(int count, int speed, int distance, String dateBegin, String dateEnd, int time,
			int stepNaMinute, User user, int calories) {
		this.count = count;
		this.speed = speed;
		this.distance = distance;
		this.dateBegin = dateBegin;
		this.dateEnd = dateEnd;
		this.time = time;
		this.stepNaMinute = stepNaMinute;
		this.user = user;
		this.calories = calories;
	}

	/**
	 * Builds a walk that carries an id; the user is left null.
	 */
	public Step(long id, int count, int speed, int distance, String dateBegin, String dateEnd,
			int time, int stepNaMinute, int calories) {
		this(count, speed, distance, dateBegin, dateEnd, time, stepNaMinute, null, calories);
		this.id = id;
	}

	/**
	 * The totals of several walks.
	 */
	public Step(int count, int distance, int time, int calories) {
		// Speed, the dates, steps a minute and the user stay at 0 or null here, so only these four
		// figures carry meaning.
		this.count = count;
		this.distance = distance;
		this.time = time;
		this.calories = calories;
	}

	public long getId() {
		return id;
	}

	public int getCount() {
		return count;
	}

	public int getSpeed() {
		return speed;
	}

	public int getDistance() {
		return distance;
	}

	public String getDateBegin() {
		return dateBegin;
	}

	public String getDateEnd() {
		return dateEnd;
	}

	public int getTime() {
		return time;
	}

	public int getStepNaMinute() {
		return stepNaMinute;
	}

	public User getUser() {
		return user;
	}

	public int getCalories() {
		return calories;
	}

	/**
	 * Each call returns a new StepDAO bound to this walk, as in new Step(...).db().save(context).
	 */
	public StepDAO db() {
		return new StepDAO(this);
	}
}
