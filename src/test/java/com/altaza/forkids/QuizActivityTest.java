/*
 * Plays QuizActivity by tapping grid cells and advancing the main looper's clock, then reads the
 * header, the timer label, the captured media player and the latest dialog. The countdown moves
 * only through idleFor, so each test picks exactly how many seconds pass.
 */
package com.altaza.forkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

	private ShadowMediaPlayer player;

	@Before
	public void setUp() {
		// Every data source gets empty media info so the shadow player can prepare the resource
		// URIs, and the create listener keeps the shadow of the last MediaPlayer made, which is
		// the one the quiz builds in onCreate.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.setCreateListener((mp, shadow) -> player = shadow);
	}

	static ActivityController<QuizActivity> quiz(int timer, int limit) {
		// The statics must be set before setup, because onCreate reads them to size the round and
		// the countdown.
		QuizActivity.timer = timer;
		QuizActivity.QUESTION_LIMIT = limit;
		return Robolectric.buildActivity(QuizActivity.class).setup();
	}

	static String asked(QuizActivity act) {
		return ((TextView) act.findViewById(R.id.header_txt)).getText().toString();
	}

	static String cellName(QuizActivity act, int position) {
		GridView grid = (GridView) act.findViewById(R.id.grid_quiz);
		View cell = grid.getAdapter().getView(position, null, grid);
		assertNotNull(((ImageView) cell.findViewById(R.id.grid_item_img_view)).getDrawable());
		return ((TextView) cell.findViewById(R.id.grid_item_txt_view)).getText().toString();
	}

	/** Taps the cell of the asked animal, or with right false the first other one. */
	static void tap(QuizActivity act, boolean right) {
		GridView grid = (GridView) act.findViewById(R.id.grid_quiz);
		// The loop has no upper bound: the asked animal is always in the grid, while a wrong tap
		// needs a round of at least two cells.
		for (int i = 0;; i++) {
			if (cellName(act, i).equals(asked(act)) == right) {
				grid.performItemClick(null, i, 0);
				return;
			}
		}
	}

	private void assertPlaying(int resId) {
		assertEquals(DataSource.toDataSource("android.resource://com.altaza.forkids/" + resId),
				player.getDataSource());
		// The test expects playback to have started once the looper has run the asynchronous
		// prepare.
		assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
	}

	static String dialogTime() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return ((TextView) dialog.findViewById(R.id.txt_score_time_value)).getText().toString();
	}

	@Test
	public void roundShowsLimitDifferentAnimalsAndAsksOne() {
		for (int limit : new int[] { 10, 40 }) {
			QuizActivity act = quiz(120, limit).get();
			assertEquals(limit, ((GridView) act.findViewById(R.id.grid_quiz)).getAdapter().getCount());
			Set<String> names = new HashSet<String>();
			for (int i = 0; i < limit; i++) {
				names.add(cellName(act, i));
			}
			// With 40 the round is the whole question list, so forty distinct names also show that
			// the second activity did not load the list again.
			assertEquals(limit, names.size());
			assertTrue(names.contains(asked(act)));
		}
	}

	@Test
	public void wrongTapKeepsQuestionRightTapAsksAnother() {
		QuizActivity act = quiz(180, 10).get();
		String first = asked(act);
		tap(act, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(first, asked(act));
		assertPlaying(R.raw.wrong);

		tap(act, true);
		shadowOf(Looper.getMainLooper()).idle();
		assertNotEquals(first, asked(act));
		assertPlaying(R.raw.right);
	}

	@Test
	public void findingEveryAnimalOpensDialogWithSecondsLeft() {
		QuizActivity act = quiz(180, 10).get();
		// Five seconds of ticks leave secondsLeft at 175, and the taps do not advance the clock,
		// so the dialog shows that value.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		for (int i = 0; i < 10; i++) {
			assertNull(ShadowDialog.getLatestDialog());
			tap(act, true);
		}
		assertEquals("175", dialogTime());
	}

	@Test
	public void runningOutOpensDialogWithZeroUnlessScreenIsGone() {
		QuizActivity act = quiz(120, 20).get();
		// Halfway through a 120 second countdown the label reads 60, and 61 more seconds carry it
		// past its end, so onFinish opens the dialog with 0.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertEquals("60", ((TextView) act.findViewById(R.id.txt_quiz_time)).getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertEquals("0", dialogTime());

		ShadowDialog.reset();
		// A quiz destroyed at once opens no dialog when its time would have run out, because
		// onDestroy cancels the countdown.
		quiz(120, 20).destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
		assertNull(ShadowDialog.getLatestDialog());
	}
}
