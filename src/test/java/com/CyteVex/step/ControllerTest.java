/*
 * Unit checks of Controller's counting and formatting, plus the message dialog. Steps are fed as
 * raw readings that alternate between HIGH and LOW. second() tags each group of readings with a
 * second number, so the per-second filter in accelerometerDelay can be exercised.
 */
package com.CyteVex.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import com.CyteVex.step.application.UserStartActivity;
import com.CyteVex.step.controller.Controller;
import com.CyteVex.step.model.AccelerometerVector;
import com.CyteVex.step.model.Step;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ControllerTest extends AppTestCase {

	private static final long HIGH = 458;
	private static final long LOW = 0;

	/**
	 * A vector that already holds count steps, used for the formula checks.
	 */
	private static AccelerometerVector steps(int count) {
		AccelerometerVector vector = new AccelerometerVector(440);
		vector.setCountStep(count);
		return vector;
	}

	/**
	 * Only time is set, through the totals constructor.
	 */
	private static Step time(int seconds) {
		return new Step(0, 0, seconds, 0);
	}

	/** One second that starts standing at the high reading, then takes the given steps. */
	private static void second(AccelerometerVector vector, int second, int steps) {
		// The leading HIGH reading means each LOW-then-HIGH pair after it adds one step.
		Controller.accelerometerDelay(vector, second, HIGH);
		for (int i = 0; i < steps; i++) {
			Controller.accelerometerDelay(vector, second, LOW);
			Controller.accelerometerDelay(vector, second, HIGH);
		}
	}

	@Test
	public void aStepIsASwingWiderThanTheStepLengthCountedOnTheNextReading() {
		AccelerometerVector vector = new AccelerometerVector(440);
		Controller.accelerometer(HIGH, vector);
		Controller.accelerometer(LOW, vector);
		assertEquals(0, vector.getCountStep());
		// The step is counted on the HIGH that follows LOW, not on the LOW itself.
		Controller.accelerometer(HIGH, vector);
		assertEquals(1, vector.getCountStep());

		AccelerometerVector narrow = new AccelerometerVector(440);
		for (int i = 0; i < 5; i++) {
			Controller.accelerometer(HIGH, narrow);
			// A swing from HIGH to 100 is narrower than one from HIGH to LOW and is never counted.
			Controller.accelerometer(100, narrow);
		}
		assertEquals(0, narrow.getCountStep());
	}

	@Test
	public void theFilterDropsFewerThanFiveStepsButKeepsAWalk() {
		AccelerometerVector noise = new AccelerometerVector(440);
		AccelerometerVector walk = new AccelerometerVector(440);
		Controller.accelerometer(HIGH, noise);
		Controller.accelerometer(HIGH, walk);
		second(noise, 1, 3);
		second(walk, 1, 6);
		assertEquals(3, noise.getCountStep());
		assertEquals(6, walk.getCountStep());
		// After nine quiet seconds the three-step burst is taken back to 0, while the six-step
		// walk is kept.
		for (int quiet = 2; quiet <= 10; quiet++) {
			second(noise, quiet, 0);
			second(walk, quiet, 0);
		}
		assertEquals(0, noise.getCountStep());
		assertEquals(6, walk.getCountStep());
	}

	@Test
	public void computesSpeedDistanceStepsAMinuteAndCalories() {
		// The expected values fit these sums: 45 × 1000 / 100 = 450, and 450 / 600 × 3.6 = 2.7. A
		// time of 0 must give "0".
		assertEquals("2.7", Controller.counterSpeed(45f, steps(1000), 600f));
		assertEquals("0", Controller.counterSpeed(45f, steps(1000), 0f));
		// 900 = 45 × 2000 / 100.
		assertEquals(900.0f, Controller.getCountDistance(45f, steps(2000)), 0f);
		// 90 steps in 45 seconds gives 90 / 45 × 60 = 120.
		assertEquals(120, Controller.getStepOnMinute(steps(90), 45));
		assertEquals(43334, Controller.getCalories(175, 2, 1000));
	}

	@Test
	public void showsTimeByItsLargestUnit() {
		// 3725 s is 1 h 2 min 5 s. Passing false gives the same layout without the unit word, 125
		// s drops the hour part, and 45 s shows seconds alone.
		assertEquals("01:02:05 hour", Controller.beautifulTimeView(time(3725), true));
		assertEquals("10:00:00", Controller.beautifulTimeView(time(36000), false));
		assertEquals("02:05 min", Controller.beautifulTimeView(time(125), true));
		assertEquals("45 sec", Controller.beautifulTimeView(time(45), true));
		assertEquals("0", Controller.beautifulTimeView(time(0), true));
	}

	@Test
	public void roundsHalfUpToAtLeastOnePlace() {
		// 1.25 rounds up to 1.3 and 1.24 rounds down to 1.2. With 0 places, 2.5 comes back
		// unchanged, so at least one decimal place is kept.
		assertEquals(1.3f, Controller.round(1.25f, 1), 0f);
		assertEquals(1.2f, Controller.round(1.24f, 1), 0f);
		assertEquals(3.08f, Controller.round(3.078f, 2), 0f);
		assertEquals(2.5f, Controller.round(2.5f, 0), 0f);
	}

	@Test
	public void theMessageDialogShowsItsTextAndClosesOnYes() {
		UserStartActivity activity = startWithUser("Bob", "180");
		Controller.showDialogUniversal("Saved", activity.getSupportFragmentManager());
		// Lets the fragment transaction commit so the dialog is actually showing.
		idle(0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Saved", text(dialog, R.id.txtDialogUniversal));
		click(dialog, R.id.btnYes);
		assertFalse(dialog.isShowing());
	}
}
