/*
 * Stand-in for the ad SDK's request (the project's stubs/): it asks no ad network.
 */
package com.google.ads;

public class AdRequest {

	/**
	 * Empty here; the ad SDK lists its error codes.
	 */
	public enum ErrorCode {
	}
}
