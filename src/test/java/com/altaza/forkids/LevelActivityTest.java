/*
 * Checks the level picker that the launcher opens: its header and button labels, the quiz settings
 * each level button leaves in QuizActivity's static fields, and that back closes it.
 */
package com.altaza.forkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {

	/**
	 * Resolving the package's launcher intent also proves that the launcher points at
	 * LevelActivity, and setup then runs it through create, start and resume.
	 */
	static LevelActivity start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.altaza.forkids");
		assertEquals(LevelActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(LevelActivity.class, launch).setup().get();
	}

	@Test
	public void launcherOpensLevelPicker() {
		LevelActivity act = start();
		assertEquals("Select Level", ((TextView) act.findViewById(R.id.header_txt)).getText().toString());
		assertEquals("Beginner", ((Button) act.findViewById(R.id.level_beginer)).getText().toString());
		assertEquals("Intermediate", ((Button) act.findViewById(R.id.level_intermediate)).getText().toString());
		assertEquals("Master", ((Button) act.findViewById(R.id.level_master)).getText().toString());
	}

	@Test
	public void levelButtonsStartQuizWithTimerAndLimit() {
		// Each row holds a button id, the expected timer seconds and the expected question limit.
		int[][] cases = { { R.id.level_beginer, 180, 10 }, { R.id.level_intermediate, 120, 20 },
				{ R.id.level_master, 120, 40 } };
		LevelActivity act = start();
		for (int[] c : cases) {
			act.findViewById(c[0]).performClick();
			// getNextStartedActivity consumes the intent, so each pass of the loop checks the
			// intent that its own click started.
			Intent next = shadowOf(act).getNextStartedActivity();
			assertEquals(QuizActivity.class.getName(), next.getComponent().getClassName());
			assertEquals(c[1], QuizActivity.timer);
			assertEquals(c[2], QuizActivity.QUESTION_LIMIT);
		}
	}

	@Test
	public void backFinishesLevelPicker() {
		LevelActivity act = start();
		act.onBackPressed();
		assertTrue(act.isFinishing());
	}
}
