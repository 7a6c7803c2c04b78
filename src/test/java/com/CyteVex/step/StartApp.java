/*
 * Starts the app the way the home screen would and prints what its first screen shows. The
 * launcher activity is looked up through the package manager and taken by Robolectric through to
 * resumed and visible. Its view tree, then that of each dialog still open, is printed one visible
 * text per line.
 */
package com.CyteVex.step;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: launches the manifest's launcher activity as Android would and prints what its
 * screen shows, with any dialog that it opened. Run with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// A launch intent exists only when the manifest declares a launcher activity, so this run
		// needs one.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		// Runs work posted to the main thread during start, so a dialog opened that way is already
		// shown before printing.
		ShadowLooper.idleMainLooper();
		System.out.println("== " + launcher.getSimpleName());
		print(activity.getWindow().getDecorView());
		// The shown list also keeps dialogs that were dismissed, hence the isShowing check.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing()) {
				System.out.println("== dialog");
				print(dialog.getWindow().getDecorView());
			}
		}
	}

	private static void print(View view) {
		// A hidden or gone view stops the walk for its whole subtree, so nothing inside it prints.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			// Buttons and edit fields are TextViews as well; an empty one prints its hint in
			// brackets, and nothing if it has no hint.
			if (text.getText().length() > 0) {
				System.out.println(text.getText());
			} else if (text.getHint() != null) {
				System.out.println("[" + text.getHint() + "]");
			}
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
