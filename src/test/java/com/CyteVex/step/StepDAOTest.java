/*
 * Checks the step table's queries by saving walks a set number of days back and reading them
 * through the day filter. Each test opens the database before touching it. One test counts the
 * rows that each filter keeps, one sums them into a single totals row, and one loads an id that
 * has no row.
 */
package com.CyteVex.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.CyteVex.step.db.DBOperations;
import com.CyteVex.step.model.Step;
import com.CyteVex.step.model.User;

import org.junit.Test;

import java.util.List;

public class StepDAOTest extends AppTestCase {

	/**
	 * Every figure is a fixed multiple of steps, so the totals show where each argument lands:
	 * distance is steps×2, time steps×3, calories steps×4.
	 */
	private void saveWalk(int steps, int days) {
		String date = daysAgo(days);
		new Step(steps, 3, steps * 2, date, date, steps * 3, 60, new User(1, "Bob", 180), steps * 4)
				.db().save(app);
	}

	private List<Step> walks(int days) {
		return new Step().db().getStepByEnteredTime(app, days, false);
	}

	@Test
	public void dayFiltersIncludeTheFirstDayAndAllTimeTakesEverything() {
		DBOperations.openDBOperations(app);
		saveWalk(1, 0);
		saveWalk(2, 7);
		saveWalk(3, 8);
		saveWalk(4, 30);
		saveWalk(5, 31);
		// The walks are 0, 7, 8, 30 and 31 days old, and a filter of n days keeps ages 0 to n: 0
		// keeps 1 row, 7 keeps 2, 30 keeps 4, and -1 keeps all 5.
		assertEquals(1, walks(0).size());
		assertEquals(2, walks(7).size());
		assertEquals(4, walks(30).size());
		assertEquals(5, walks(-1).size());
	}

	@Test
	public void totalsSumTheFilteredWalksAndAreZeroForNone() {
		DBOperations.openDBOperations(app);
		// With true the query gives one totals row even when the table is empty, so get(0) is
		// always there.
		Step none = new Step().db().getStepByEnteredTime(app, 0, true).get(0);
		assertEquals(0, none.getCount());
		assertEquals(0, none.getTime());

		saveWalk(1, 0);
		saveWalk(2, 7);
		saveWalk(3, 8);
		// Only the walks aged 0 and 7 pass: steps 1+2=3, distance 2+4=6, time 3+6=9, calories
		// 4+8=12.
		Step week = new Step().db().getStepByEnteredTime(app, 7, true).get(0);
		assertEquals(3, week.getCount());
		assertEquals(6, week.getDistance());
		assertEquals(9, week.getTime());
		assertEquals(12, week.getCalories());
	}

	@Test
	public void loadingAnIdWithNoRowGivesNothing() {
		DBOperations.openDBOperations(app);
		saveWalk(1, 0);
		assertNull(new Step().db().load(app, 99));
		assertNull(new User().db().load(app, 99));
	}
}
