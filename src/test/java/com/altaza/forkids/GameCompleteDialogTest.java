/*
 * Opens GameCompleteDialog over a running quiz with a chosen time, then checks its save, share,
 * retry and cancel buttons by what they leave behind: score rows, the score board reached from the
 * level picker, the started intents and whether the quiz is finishing. Each test expects an empty
 * score database at its start.
 */
package com.altaza.forkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.altaza.database.ScoreBoardHandler;
import com.altaza.javafile.GameCompleteDialog;
import com.altaza.javafile.ScoreCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameCompleteDialogTest {

	private QuizActivity act;

	private Dialog dialog;

	/**
	 * The quiz only supplies the activity that the dialog finishes or restarts, and the time given
	 * here is the one the dialog shows and saves.
	 */
	private void endGame(int time, String name) {
		act = QuizActivityTest.quiz(180, 10).get();
		new GameCompleteDialog(act, time).showDialog();
		dialog = ShadowDialog.getLatestDialog();
		name().setText(name);
	}

	private EditText name() {
		return (EditText) dialog.findViewById(R.id.edt_score_name_value);
	}

	private ScoreCard highScore() {
		return new ScoreBoardHandler(RuntimeEnvironment.getApplication()).getHighScore();
	}

	private static String row(ListAdapter adapter, int position) {
		View v = adapter.getView(position, null, null);
		return ((TextView) v.findViewById(R.id.txt_score_board_name)).getText() + " "
				+ ((TextView) v.findViewById(R.id.txt_score_board_time)).getText();
	}

	/**
	 * Going through the level picker's score-board button also checks which activity that button
	 * starts, and the board is then built from that same intent.
	 */
	private ListAdapter openScoreBoard() {
		LevelActivity level = LevelActivityTest.start();
		level.findViewById(R.id.level_score_board).performClick();
		Intent next = shadowOf(level).getNextStartedActivity();
		assertEquals(ScoreBoardActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(ScoreBoardActivity.class, next).setup().get().getListAdapter();
	}

	@Test
	public void savedGamesListHighestFirst() {
		// The padded name comes back as kid1 in the row below, so the saved name is trimmed.
		endGame(95, " kid1 ");
		dialog.findViewById(R.id.btn_score_save).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(act.isFinishing());
		endGame(120, "kid2");
		dialog.findViewById(R.id.btn_score_save).performClick();

		// The scores are saved at 95 and then 120, but the rows come back with 120 first, and
		// getHighScore picks that same top row.
		ListAdapter board = openScoreBoard();
		assertEquals(2, board.getCount());
		assertEquals("kid2 120", row(board, 0));
		assertEquals("kid1 95", row(board, 1));
		assertEquals("kid2", highScore().getName());
		assertEquals(120, highScore().getScore());
	}

	@Test
	public void emptyScoreBoard() {
		assertEquals(0, openScoreBoard().getCount());
		ScoreBoardHandler handler = new ScoreBoardHandler(RuntimeEnvironment.getApplication());
		// The database is opened before getHighScore is called, so the test can see that the call
		// closes it even when the table is empty and the call returns null.
		SQLiteDatabase db = handler.getReadableDatabase();
		assertNull(handler.getHighScore());
		assertFalse(db.isOpen());
	}

	@Test
	public void blankNameSavesAndSharesNothing() {
		endGame(95, "   ");
		dialog.findViewById(R.id.btn_score_save).performClick();
		// Three spaces count as blank: the field shows an error, the dialog stays up, the quiz
		// keeps running and no score is stored.
		assertEquals("Can't Left Blank", name().getError().toString());
		assertTrue(dialog.isShowing());
		assertFalse(act.isFinishing());
		assertNull(highScore());

		name().setError(null);
		dialog.findViewById(R.id.ing_btn_score_share).performClick();
		assertEquals("Can't Left Blank", name().getError().toString());
		assertNull(shadowOf(act).getNextStartedActivity());
	}

	@Test
	public void shareRetryAndCancel() {
		endGame(95, "kid1");
		dialog.findViewById(R.id.ing_btn_score_share).performClick();
		// Share wraps an ACTION_SEND text of name, score and app name in a chooser.
		Intent chooser = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(
				"kid1 scored 95 in ABC Quiz\nGet ABC Quiz https://play.google.com/"));

		dialog.findViewById(R.id.btn_score_retry).performClick();
		assertEquals(QuizActivity.class.getName(),
				shadowOf(act).getNextStartedActivity().getComponent().getClassName());
		assertTrue(act.isFinishing());

		// Cancel closes both the dialog and the quiz even with an empty name, and it stores no
		// row.
		endGame(95, "");
		dialog.findViewById(R.id.btn_score_cancel).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(act.isFinishing());
		assertNull(highScore());
	}
}
