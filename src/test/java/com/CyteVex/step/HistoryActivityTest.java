/*
 * Exercises the History screen against a real database. Walks are saved through the DAO with dates
 * a given number of days back. The list, the totals, the day filters, the walk dialogs and the
 * grouped adapter are then checked. Rows come newest first, and the totals follow the chosen
 * period.
 */
package com.CyteVex.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.CyteVex.step.adapter.HistoryUserListAdapter;
import com.CyteVex.step.application.HistoryActivity;
import com.CyteVex.step.application.UserStartActivity;
import com.CyteVex.step.easter_egg.EasterEgg;
import com.CyteVex.step.model.Step;
import com.CyteVex.step.model.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HistoryActivityTest extends AppTestCase {

	private UserStartActivity start;
	private User user;

	/** The app started with a user, and walks of that user ended the given days ago. */
	private void startWithWalks(int steps, int... daysAgo) {
		start = startWithUser("Bob", "180");
		// In a fresh database the user just added is the only one, so get(0) returns it.
		user = new User().db().list(app).get(0);
		// Each further walk has ten times the steps of the one before, so the totals show which
		// walks a filter kept. For example, startWithWalks(1, 0, 3, 20, 100) saves 1, 10, 100 and
		// 1000 steps at 0, 3, 20 and 100 days back.
		for (int days : daysAgo) {
			String date = daysAgo(days);
			// Distance is half the steps, speed 3, time 65 s, 60 steps a minute and 7 calories;
			// previewsAWalk reads these figures back.
			new Step(steps, 3, steps / 2, date, date, 65, 60, user, 7).db().save(app);
			steps *= 10;
		}
	}

	private static String row(HistoryActivity history, int position) {
		View row = ((ListView) history.findViewById(R.id.lvHistory)).getChildAt(position);
		return ((TextView) row.findViewById(R.id.txtStepUserHistory)).getText().toString();
	}

	private static int rows(HistoryActivity history) {
		return ((ListView) history.findViewById(R.id.lvHistory)).getCount();
	}

	@Test
	public void showsTodaysWalksNewestFirstWithTotals() {
		startWithWalks(50, 0, 2);
		// Adds a live walk of 20 steps today; the walk two days back falls outside the default
		// one-day view.
		walk(start, 10);
		click(start, R.id.saveTextView);
		click(start, R.id.saveTextView);

		HistoryActivity history = openHistory(start);
		assertEquals(2, rows(history));
		// The live walk of 20 steps was saved after the 50-step one, so it is on top; the total is
		// 70 = 20 + 50.
		assertEquals("20", row(history, 0));
		assertEquals("50", row(history, 1));
		assertEquals("70", text(history, R.id.txtGeneralCountStepHistory));
		// 01:15 is the stored walk's 65 s plus the 10 s walk, and the distance of 34 includes the
		// stored walk's 25.
		assertEquals("01:15", text(history, R.id.txtGeneralTimeHistory));
		assertEquals("34", text(history, R.id.txtGeneralDistanceHistory));
		// The live walk's calories are not fixed by the test, so the expected total is summed from
		// today's stored walks.
		int calories = 0;
		for (Step step : new Step().db().getStepByEnteredTime(app, 0, false)) {
			calories += step.getCalories();
		}
		assertEquals(String.valueOf(calories), text(history, R.id.txtGeneralCaloriesHistory));
	}

	@Test
	public void filtersByDays() {
		startWithWalks(1, 0, 3, 20, 100);
		HistoryActivity history = openHistory(start);
		assertEquals("1", text(history, R.id.txtGeneralCountStepHistory));

		menu(history, R.id.sortingHistory);
		menu(history, R.id.week);
		// Week keeps 1 + 10 = 11, month adds the 20-day walk for 111, and year keeps all four
		// walks for 1111.
		assertEquals("11", text(history, R.id.txtGeneralCountStepHistory));
		assertEquals("Amount of data for 7 day ago", text(history, R.id.amountOfDataHistoryActivity));
		menu(history, R.id.month);
		assertEquals("111", text(history, R.id.txtGeneralCountStepHistory));
		menu(history, R.id.year);
		assertEquals("1111", text(history, R.id.txtGeneralCountStepHistory));
		assertEquals(4, rows(history));
		menu(history, R.id.oneDay);
		assertEquals("1", text(history, R.id.txtGeneralCountStepHistory));

		menu(history, R.id.selectYouDate);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Pressing OK with the field left empty gives the same one-day total.
		click(dialog, R.id.selectSortingHistoryButtonOk);
		assertEquals("1", text(history, R.id.txtGeneralCountStepHistory));
		menu(history, R.id.selectYouDate);
		dialog = ShadowDialog.getLatestDialog();
		type(dialog, R.id.selectSortingHistoryEditText, "25");
		click(dialog, R.id.selectSortingHistoryButtonOk);
		assertEquals("111", text(history, R.id.txtGeneralCountStepHistory));
		assertEquals("Amount of data for 25 days ago", text(history, R.id.amountOfDataHistoryActivity));
		menu(history, R.id.selectYouDate);
		dialog = ShadowDialog.getLatestDialog();
		// 99999999999 is beyond the int range; the dialog closes and the previous filter stays in
		// place.
		type(dialog, R.id.selectSortingHistoryEditText, "99999999999");
		click(dialog, R.id.selectSortingHistoryButtonOk);
		assertFalse(dialog.isShowing());
		assertEquals("Amount of data for 25 days ago", text(history, R.id.amountOfDataHistoryActivity));
	}

	@Test
	public void aFilterOf666DaysOpensTheDrumGame() {
		startWithWalks(1, 0);
		HistoryActivity history = openHistory(start);
		menu(history, R.id.sortingHistory);
		menu(history, R.id.selectYouDate);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// 666 opens the drum game instead of filtering.
		type(dialog, R.id.selectSortingHistoryEditText, "666");
		click(dialog, R.id.selectSortingHistoryButtonOk);
		follow(history, EasterEgg.class);
	}

	@Test
	public void previewsAWalk() {
		startWithWalks(50, 0);
		HistoryActivity history = openHistory(start);
		tapRow(history, 0);
		click(ShadowDialog.getLatestDialog(), R.id.previewHistory);
		Dialog preview = ShadowDialog.getLatestDialog();
		assertEquals("50", text(preview, R.id.txtCountStepReview));
		assertEquals("25", text(preview, R.id.txtCountDistanceReview));
		// 65 s is shown as 01:05 with the minute unit.
		assertEquals("01:05 min", text(preview, R.id.txtCountTimeReview));
		assertEquals("3", text(preview, R.id.txtCountSpeedReview));
		assertEquals("60", text(preview, R.id.txtCountStepMinuteReview));
		assertEquals("7", text(preview, R.id.txtCountCalories));
	}

	@Test
	public void deletesAWalk() {
		startWithWalks(50, 0, 0);
		HistoryActivity history = openHistory(start);
		// Both walks are dated today and the 500-step one was saved last, so it is row 0. After
		// deleting it, only the 50-step walk remains in the list, in the totals and in the
		// database.
		tapRow(history, 0);
		click(ShadowDialog.getLatestDialog(), R.id.deleteStateHistory);
		Dialog confirm = ShadowDialog.getLatestDialog();
		click(confirm, R.id.deleteUserHistory);
		assertFalse(confirm.isShowing());
		assertEquals("delete successful", ShadowToast.getTextOfLatestToast());
		assertEquals(1, rows(history));
		assertEquals("50", row(history, 0));
		assertEquals("50", text(history, R.id.txtGeneralCountStepHistory));
		assertEquals(1, new Step().db().list(app).size());
	}

	@Test
	public void theWalkDialogsOutliveARotation() {
		startWithWalks(50, 0, 0);
		// Built directly, without going through the start screen, because the walks are already
		// saved.
		ActivityController<HistoryActivity> history = Robolectric.buildActivity(HistoryActivity.class).setup();
		tapRow(history.get(), 0);
		// The open dialog is rebuilt after each rotation and still acts on the tapped walk, whose
		// preview shows 500.
		rotate(history.get());
		click(ShadowDialog.getLatestDialog(), R.id.previewHistory);
		rotate(history.get());
		assertEquals("500", text(ShadowDialog.getLatestDialog(), R.id.txtCountStepReview));

		tapRow(history.get(), 0);
		click(ShadowDialog.getLatestDialog(), R.id.deleteStateHistory);
		rotate(history.get());
		click(ShadowDialog.getLatestDialog(), R.id.deleteUserHistory);
		assertEquals("delete successful", ShadowToast.getTextOfLatestToast());
		assertEquals(1, new Step().db().list(app).size());
	}

	@Test
	public void theGroupedAdapterBuildsNameAndWalkRows() {
		// With the id constructor, 12 and 34 are the step counts and the other figures are 0.
		Step first = new Step(1, 12, 0, 0, "2026-01-02 10:00", "2026-01-02 11:00", 0, 0, 0);
		Step second = new Step(2, 34, 0, 0, "2026-01-03 10:00", "2026-01-03 11:00", 0, 0, 0);
		Map<String, List<Step>> data = new LinkedHashMap<String, List<Step>>();
		data.put("Bob", Arrays.asList(first, second));
		ExpandableListAdapter adapter = new HistoryUserListAdapter(app, data);
		FrameLayout parent = new FrameLayout(app);

		assertEquals(1, adapter.getGroupCount());
		assertEquals(2, adapter.getChildrenCount(0));
		View group = adapter.getGroupView(0, true, null, parent);
		assertEquals("Bob", ((TextView) group.findViewById(R.id.name_user_history)).getText().toString());
		// Child 1 of group 0 is the second walk, shown by its count and start date.
		View child = adapter.getChildView(0, 1, true, null, parent);
		assertEquals("34", ((TextView) child.findViewById(R.id.txtStepUserHistory)).getText().toString());
		assertEquals("2026-01-03 10:00", ((TextView) child.findViewById(R.id.txtDateUserHistory)).getText().toString());
	}
}
