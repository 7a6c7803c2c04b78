/*
 * Robolectric base class for the app's tests. setUpDevice gives each test a fresh application, an
 * accelerometer registered with the shadow sensor manager, and a signed-out VK SDK. The helpers
 * drive screens as a user would, and every click, menu pick and start ends with idle(0), so work
 * the app posted to the main looper has run before the test asserts. walk feeds the accelerometer
 * in step with the looper clock, and follow turns an intent the app fired into a running activity.
 */
package com.CyteVex.step;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.CyteVex.step.application.HistoryActivity;
import com.CyteVex.step.application.UserStartActivity;
import com.vk.sdk.VKSdk;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * What the tests share: the app started from its launcher, a user's taps and typing, and an
 * accelerometer to walk with.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	protected Context app;
	private SensorManager sensors;
	private Sensor accelerometer;

	@Before
	public void setUpDevice() {
		app = RuntimeEnvironment.getApplication();
		sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		// Logging out here keeps a VK sign-in from one test from carrying into the next.
		VKSdk.logout();
	}

	protected UserStartActivity startApp() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Builds UserStartActivity with the intent a launcher would send; setup runs create, start
		// and resume.
		UserStartActivity activity = Robolectric.buildActivity(UserStartActivity.class, launch).setup().get();
		idle(0);
		return activity;
	}

	/** First start: the add-user dialog is filled in and confirmed. */
	protected UserStartActivity startWithUser(String name, String height) {
		UserStartActivity activity = startApp();
		// Relies on the add-user form being the last dialog that startApp showed.
		Dialog dialog = ShadowDialog.getLatestDialog();
		type(dialog, R.id.editTxt_username, name);
		type(dialog, R.id.editTxt_height, height);
		click(dialog, R.id.btnOk);
		return activity;
	}

	/** Start, then a walk of the given seconds with two steps a second. */
	protected void walk(Activity activity, int seconds) {
		click(activity, R.id.startTextView);
		// The first reading of 8 sets the resting level before any swing.
		shake(8f);
		// Each second moves the looper clock by 1000 ms and then gives two swings from 0 to 8. So
		// walk(start, 10) yields the 20 steps that the history and sharing tests expect.
		for (int second = 0; second < seconds; second++) {
			idle(1000);
			for (int i = 0; i < 2; i++) {
				shake(0f);
				shake(8f);
			}
		}
	}

	/** One accelerometer reading, x in m/s^2. */
	protected void shake(float x) {
		// y stays 0 and z stays 9.8, so only x changes between readings.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] { x, 0f, 9.8f }).build());
	}

	protected static void idle(long millis) {
		// Moves the main looper's clock by millis and runs every task that has come due; with 0 it
		// runs only what is due now.
		ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
	}

	protected static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle(0);
	}

	protected static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		idle(0);
	}

	protected static void menu(Activity activity, int id) {
		shadowOf(activity).clickMenuItem(id);
		idle(0);
	}

	protected static void type(Dialog dialog, int id, String text) {
		((EditText) dialog.findViewById(id)).setText(text);
	}

	/** History, opened from the start screen's button. */
	protected static HistoryActivity openHistory(Activity start) {
		click(start, R.id.historyTextView);
		HistoryActivity history = follow(start, HistoryActivity.class);
		idle(0);
		return history;
	}

	/** A turn of the device: Android builds the activity anew. */
	protected static void rotate(Activity activity) {
		activity.recreate();
		idle(0);
	}

	/** A walk's date, in the form that the app stores, the given days ago. */
	protected static String daysAgo(int days) {
		// Multiplying by 86400000L widens days to long, so counts such as 100 days cannot overflow
		// int. For example, daysAgo(3) is now minus 259200000 ms, formatted to the minute.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
				.format(new Date(System.currentTimeMillis() - days * 86400000L));
	}

	/** A tap on a row of History's list. */
	protected static void tapRow(Activity history, int position) {
		ListView list = (ListView) history.findViewById(R.id.lvHistory);
		// getChildAt counts from the first visible row and needs the row to be laid out, so
		// position must be on screen.
		list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
		idle(0);
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	/** The activity that the given one started last, started as Android would. */
	protected static <T extends Activity> T follow(Activity from, Class<T> type) {
		// getNextStartedActivity removes the intent from the shadow's queue, so each started
		// activity can be followed only once. The assert fails if the app started a different
		// class.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
