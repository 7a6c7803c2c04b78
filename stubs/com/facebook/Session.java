/*
 * Stand-in for the Facebook SDK's session (the project's stubs/): there is no Facebook server
 * here, so opening a session signs in at once, in memory.
 */
package com.facebook;

import android.app.Activity;
import android.util.Log;

public class Session {

	private static Session activeSession;

	public interface StatusCallback {
		void call(Session session, Exception exception);
	}

	public static Session getActiveSession() {
		return activeSession;
	}

	/**
	 * allowLoginUI is ignored here; the Facebook SDK may show its login screen.
	 */
	public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
		activeSession = new Session();
		Log.i("Facebook", "signed in from " + activity.getClass().getSimpleName());
		callback.call(activeSession, null);
		return activeSession;
	}

	public boolean isOpened() {
		return this == activeSession;
	}
}
