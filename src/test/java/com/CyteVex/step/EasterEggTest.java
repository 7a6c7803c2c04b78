/*
 * Plays the drum game under Robolectric. watchPlayback steps the main looper one task at a time
 * and records each drum whose image switches to the pressed drawable, which gives the sequence the
 * player must repeat. tap sends a touch-down to a drum. Level 1 plays three drums, and each level
 * passed adds one more.
 */
package com.CyteVex.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.CyteVex.step.easter_egg.EasterEgg;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class EasterEggTest extends AppTestCase {

	private static final int[] DRUMS = { R.id.imageBrums1, R.id.imageBrums2, R.id.imageBrums3,
			R.id.imageBrums4, R.id.imageBrums5 };

	private EasterEgg game;

	@Before
	public void openTheGame() {
		game = Robolectric.buildActivity(EasterEgg.class).setup().get();
		idle(100);
	}

	/** Watches the drums play the level's sequence, task by task, until the countdown starts. */
	private List<Integer> watchPlayback(int length) {
		List<Integer> sequence = new ArrayList<Integer>();
		boolean[] pressed = new boolean[DRUMS.length];
		// Keeps running tasks until the sequence is complete and drum 0 is enabled again, which
		// happens once playback is over.
		while (sequence.size() < length || !game.findViewById(DRUMS[0]).isEnabled()) {
			shadowOf(Looper.getMainLooper()).runOneTask();
			for (int drum = 0; drum < DRUMS.length; drum++) {
				ImageView image = (ImageView) game.findViewById(DRUMS[drum]);
				boolean now = shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.african_drum_after;
				// Only a change from the normal image to the pressed one counts. A drum that stays
				// pressed across several tasks is recorded once, while a drum played twice in a
				// row is recorded twice.
				if (now && !pressed[drum]) {
					sequence.add(drum);
				}
				pressed[drum] = now;
			}
		}
		assertEquals(length, sequence.size());
		return sequence;
	}

	private void tap(int drum) {
		game.findViewById(DRUMS[drum]).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		// 200 ms of looper time passes after each tap so the game handles it before the next one.
		idle(200);
	}

	@Test
	public void repeatingTheSequenceAddsADrum() {
		assertEquals("Level 1", text(game, R.id.textLvl));
		for (int drum : watchPlayback(3)) {
			tap(drum);
		}
		assertEquals("Level 2", text(game, R.id.textLvl));
		for (int drum : watchPlayback(4)) {
			tap(drum);
		}
		assertEquals("Level 3", text(game, R.id.textLvl));
	}

	@Test
	public void aWrongTapLoses() {
		// A tap made before the sequence has played neither ends nor advances the game.
		tap(0);
		assertEquals("Level 1", text(game, R.id.textLvl));
		int first = watchPlayback(3).get(0);
		// (first + 1) % 5 always picks a drum other than the expected one.
		tap((first + 1) % DRUMS.length);
		assertEquals("You lose !!!", text(game, R.id.textLvl));
		idle(1000);
		assertTrue(game.isFinishing());
	}

	@Test
	public void runningOutOfTimeLoses() {
		watchPlayback(3);
		// Three seconds after playback the game is still running; after six it has lost, with the
		// clock at zero.
		idle(3000);
		assertEquals("Level 1", text(game, R.id.textLvl));
		idle(3000);
		assertEquals("You lose !!!", text(game, R.id.textLvl));
		assertEquals("Time: 00:00", text(game, R.id.textTime));
		assertTrue(game.isFinishing());
	}
}
