/*
 * Serializable user with an id, a name and a height. db() hands the user to a new UserDAO, and the
 * setters let a name or height be changed on an existing object.
 */
package com.CyteVex.step.model;

import com.CyteVex.step.model.dao.UserDAO;

import java.io.Serializable;

/**
 * Model user: a name and a height in centimetres
 */
public class User implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private String name;
	private int height;

	public User() {
	}

	/**
	 * Sets all three fields; the empty constructor leaves id 0, name null and height 0.
	 */
	public User(long id, String name, int height) {
		this.id = id;
		this.name = name;
		this.height = height;
	}

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public UserDAO db() {
		return new UserDAO(this);
	}
}
