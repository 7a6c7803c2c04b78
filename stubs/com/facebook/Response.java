/*
 * Stand-in for the Facebook SDK's response (the project's stubs/): the stored photo's id, or an
 * error.
 */
package com.facebook;

public class Response {

	private final String id;
	private final Exception error;

	Response(String id, Exception error) {
		this.id = id;
		this.error = error;
	}

	public String getId() {
		return id;
	}

	public Exception getError() {
		return error;
	}
}
