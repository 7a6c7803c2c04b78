/*
 * Stand-in for the VK Android SDK's activity helper (the project's stubs/): keeps the activity
 * that the sign-in screen opens from.
 */
package com.vk.sdk;

import android.app.Activity;
import android.content.Intent;

public class VKUIHelper {

	private static Activity topActivity;

	public static void onCreate(Activity activity) {
		topActivity = activity;
	}

	public static void onResume(Activity activity) {
		topActivity = activity;
	}

	public static void onDestroy(Activity activity) {
		if (topActivity == activity) {
			topActivity = null;
		}
	}

	/**
	 * The stand-in's sign-in ends at once, so no result comes back to finish it.
	 */
	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public static Activity getTopActivity() {
		return topActivity;
	}
}
