/*
 * Drives the main screen through Robolectric as a user would: the first-start user dialog, step
 * counting from the accelerometer, stop, resume, save and refresh, editing the user, rotation, the
 * ad at start and the sliding share panel. Each test asserts on what the screen shows, on toasts
 * and dialogs, and on the rows the database holds afterwards. Most tests begin with the user Bob
 * at 180, which is what the distance and speed figures below are worked from.
 */
package com.CyteVex.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.PowerManager;
import android.view.MotionEvent;
import android.view.View;

import com.CyteVex.step.application.UserStartActivity;
import com.CyteVex.step.model.Step;
import com.CyteVex.step.model.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class UserStartActivityTest extends AppTestCase {

	@Test
	public void firstStartAddsTheUserWithHeightClampedTo210() {
		UserStartActivity activity = startApp();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A name without a height is refused with a toast and the dialog stays open.
		type(dialog, R.id.editTxt_username, "Ann");
		click(dialog, R.id.btnOk);
		assertEquals(app.getString(R.string.fill_all_fields), ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());

		// The height field clamps as it is typed: 250 reads back as 210 before OK is pressed, and
		// 210 is what gets stored.
		type(dialog, R.id.editTxt_height, "250");
		assertEquals("210", text(dialog, R.id.editTxt_height));
		click(dialog, R.id.btnOk);
		assertFalse(dialog.isShowing());
		assertEquals("Ann", text(activity, R.id.txtNameStep));
		List<User> users = new User().db().list(app);
		assertEquals(1, users.size());
		assertEquals(210, users.get(0).getHeight());
	}

	@Test
	public void laterStartShowsTheStoredUser() {
		startWithUser("Bob", "180");
		// Forgetting the first start's dialogs means any latest dialog after this must come from
		// the second start.
		ShadowDialog.reset();
		UserStartActivity again = startApp();
		assertEquals("Bob", text(again, R.id.txtNameStep));
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void countsStepsFromTheAccelerometer() {
		UserStartActivity activity = startWithUser("Bob", "180");
		walk(activity, 10);
		assertEquals("00:10", text(activity, R.id.txtTimeChronometr));
		assertEquals("20", text(activity, R.id.txtCountSteps));
		// a step is a quarter of the height: 0.45 m
		assertEquals("9.0 m", text(activity, R.id.txtCountDistance));
		// 9 m in 10 s is 0.9 m/s, times 3.6 gives 3.24 km/h; 20 steps in a sixth of a minute make
		// 120 a minute.
		assertEquals("3.24 km/h", text(activity, R.id.txtCountSpeed));
		assertEquals("120", text(activity, R.id.txtCounteStepOnMinute));
	}

	@Test
	public void stopsAndResumesWhereTheTimeStopped() {
		UserStartActivity activity = startWithUser("Bob", "180");
		walk(activity, 10);
		// While counting, the save control reads Stop, so its first click stops the walk rather
		// than saving.
		assertEquals("Stop", text(activity, R.id.saveTextView));
		click(activity, R.id.saveTextView);
		assertEquals("Resume", text(activity, R.id.startTextView));
		// Five idle seconds while stopped leave the clock at 10 s, and two more after resuming
		// bring it to 12 s, so stopped time is never added.
		idle(5000);
		assertEquals("00:10", text(activity, R.id.txtTimeChronometr));

		click(activity, R.id.startTextView);
		idle(2000);
		assertEquals("00:12", text(activity, R.id.txtTimeChronometr));
	}

	@Test
	public void savesTheWalk() {
		UserStartActivity activity = startWithUser("Bob", "180");
		walk(activity, 10);
		// Two clicks are needed: the first stops the walk, the second saves it.
		click(activity, R.id.saveTextView);
		click(activity, R.id.saveTextView);
		assertEquals("Save successful", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.findViewById(R.id.saveTextView).isEnabled());

		List<Step> saved = new Step().db().list(app);
		assertEquals(1, saved.size());
		assertEquals(20, saved.get(0).getCount());
		// The 9.0 m shown is stored as the whole number 9, and the 00:10 on the clock as 10.
		assertEquals(9, saved.get(0).getDistance());
		assertEquals(10, saved.get(0).getTime());
	}

	@Test
	public void refreshResetsOnlyAStoppedWalk() {
		UserStartActivity activity = startWithUser("Bob", "180");
		walk(activity, 3);
		// Three seconds counted 6 steps; a refresh while counting only shows a toast and keeps
		// them.
		menu(activity, R.id.refresh);
		assertEquals(app.getString(R.string.refresh_info_text), ShadowToast.getTextOfLatestToast());
		assertEquals("6", text(activity, R.id.txtCountSteps));

		// The walk is stopped first, so this refresh clears the count and returns the controls to
		// their starting state.
		click(activity, R.id.saveTextView);
		menu(activity, R.id.refresh);
		assertEquals("0", text(activity, R.id.txtCountSteps));
		assertEquals("Start", text(activity, R.id.startTextView));
		assertFalse(activity.findViewById(R.id.saveTextView).isEnabled());
	}

	@Test
	public void editsTheUser() {
		UserStartActivity activity = startWithUser("Bob", "180");
		menu(activity, R.id.user);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Bob", text(dialog, R.id.editTextUpdateUser));
		assertEquals("180", text(dialog, R.id.editTextUpdateUserHeigth));
		// An empty name is refused with a toast and nothing is stored.
		type(dialog, R.id.editTextUpdateUser, "");
		click(dialog, R.id.updateUserData);
		assertEquals("Please fill the fields", ShadowToast.getTextOfLatestToast());

		type(dialog, R.id.editTextUpdateUser, "Carl");
		// 300 is stored as 210, the same ceiling as in the first-start dialog.
		type(dialog, R.id.editTextUpdateUserHeigth, "300");
		click(dialog, R.id.updateUserData);
		assertFalse(dialog.isShowing());
		assertEquals("Carl", text(activity, R.id.txtNameStep));
		User stored = new User().db().list(app).get(0);
		assertEquals("Carl", stored.getName());
		assertEquals(210, stored.getHeight());
	}

	@Test
	public void closingTheScreenWhileCountingLetsTheCpuAndTheSensorGo() {
		UserStartActivity activity = startWithUser("Bob", "180");
		// The latest wake lock is read before counting starts and checked again once the screen
		// has been rotated.
		PowerManager.WakeLock cpu = ShadowPowerManager.getLatestWakeLock();
		click(activity, R.id.startTextView);
		rotate(activity);
		// The instance that was counting must neither stay registered with the sensor service nor
		// keep the CPU awake after the rotation.
		assertFalse(shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).hasListener(activity));
		assertFalse(cpu.isHeld());
	}

	@Test
	public void theUserDialogOutlivesARotation() {
		UserStartActivity activity = startWithUser("Bob", "180");
		menu(activity, R.id.user);
		// The latest dialog after the rotation is the one typed into, and the edit made there
		// still reaches the database.
		rotate(activity);
		Dialog dialog = ShadowDialog.getLatestDialog();
		type(dialog, R.id.editTextUpdateUser, "Carl");
		click(dialog, R.id.updateUserData);
		assertEquals("Carl", new User().db().list(app).get(0).getName());
	}

	@Test
	public void theAdAtStartShowsNothingAndLetsTheScreenGo() {
		startWithUser("Bob", "180");
		ShadowDialog.reset();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		ActivityController<UserStartActivity> controller =
				Robolectric.buildActivity(UserStartActivity.class, launch).setup();
		// A second launch with a user already stored must open no dialog within a second, and must
		// still go through pause, stop and destroy.
		idle(1000);
		assertNull(ShadowDialog.getLatestDialog());
		controller.pause().stop().destroy();
		assertTrue(controller.get().isDestroyed());
	}

	@Test
	public void aSwipeOnTheHandleSlidesTheSharePanelOpenAndShut() {
		UserStartActivity activity = startWithUser("Bob", "180");
		View panel = activity.findViewById(R.id.textViewMenu);
		int width = activity.getWindow().getDecorView().getWidth();
		int handle = activity.findViewById(R.id.imageShape).getWidth();
		// At rest only the handle and ten more pixels show: with a 480-pixel window and a 40-pixel
		// handle the panel sits at x 430.
		assertEquals(width - handle - 10, panel.getX(), 0f);

		float y = panel.getY() + panel.getHeight() / 2f;
		// Dragging left from 5 px inside the right edge opens the panel fully to x 0; dragging
		// right from the left edge shuts it again.
		swipe(activity, y, width - 5, width - 30);
		assertEquals(0f, panel.getX(), 0f);
		swipe(activity, y, 5, 30);
		assertEquals(width - handle - 10, panel.getX(), 0f);
	}

	/**
	 * Sends a down, a move and an up at the same height, all stamped time 0, then idles a second
	 * so the panel has moved before the test reads its position.
	 */
	private static void swipe(Activity activity, float y, float fromX, float toX) {
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, y, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, y, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, y, 0));
		idle(1000);
	}
}
