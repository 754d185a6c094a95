/*
 * Shows an end-of-game dialog that displays the given time and lets the player save it under a
 * name, share it, retry or quit. showDialog builds the content and then shows it. Building looks
 * up the views, makes this object their click listener and writes the time. Save and share both
 * need a non-blank name. Cancel and retry always close the dialog and finish the host activity,
 * and a successful save does the same.
 */
package com.altaza.javafile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.altaza.database.ScoreBoardHandler;
import com.altaza.forkids.QuizActivity;
import com.altaza.forkids.R;

public class GameCompleteDialog implements View.OnClickListener {

	private Activity act;

	private LayoutInflater inflater;

	private Dialog dialog;

	private EditText edt_name;

	private TextView txt_time;

	private ImageButton btn_save, btn_cancel, btn_retry, btn_share;

	/**
	 * The constructor argument, unchanged. It is displayed, saved as the score and shared.
	 */
	private int time;

	private static final String ERROR = "Can't Left Blank";

	private static final String APP_NAME = "ABC Quiz";

	private static final String APP_URL = "https://play.google.com/store/apps/details?id=com.yourpackage.logo_quiz";

	// ================================================================================
	// Constructor
	// ================================================================================

	public GameCompleteDialog(Activity act, int time) {
		this.act = act;
		this.time = time;
		this.inflater = LayoutInflater.from(this.act);
		this.dialog = new Dialog(act);

		// A window feature must be requested before content is set, and buildDialog sets the
		// content later.
		this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
	}

	// ================================================================================
	// public Methods
	// ================================================================================

	public void buildDialog() {

		// Inflated without a parent, so layout parameters on the XML root are ignored.
		View v = inflater.inflate(R.layout.score_save_dialog, null, false);

		dialog.setContentView(v);

		// Back and outside taps cannot close the dialog, so the buttons are the only way out.
		dialog.setCancelable(false);

		findDialogViews(v);
	}

	public void showDialog() {
		// Rebuilds on every call, so each show inflates fresh views and drops any name typed
		// before.
		buildDialog();
		dialog.show();
	}

	// ================================================================================
	// private Methods
	// ================================================================================

	private void findDialogViews(View view) {
		txt_time = (TextView) view.findViewById(R.id.txt_score_time_value);

		edt_name = (EditText) view.findViewById(R.id.edt_score_name_value);

		btn_save = (ImageButton) view.findViewById(R.id.btn_score_save);

		btn_cancel = (ImageButton) view.findViewById(R.id.btn_score_cancel);

		btn_retry = (ImageButton) view.findViewById(R.id.btn_score_retry);

		btn_share = (ImageButton) view.findViewById(R.id.ing_btn_score_share);

		btn_save.setOnClickListener(this);

		btn_cancel.setOnClickListener(this);

		btn_retry.setOnClickListener(this);

		btn_share.setOnClickListener(this);

		renderViews();
	}

	private void renderViews() {
		txt_time.setText("" + time);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_score_save:
			// A blank name keeps the dialog open with an error instead of closing it.
			if (saveScoreCard()) {
				dialog.dismiss();
				act.finish();
			}
			break;
		case R.id.btn_score_cancel:
			dialog.dismiss();
			act.finish();
			break;
		case R.id.btn_score_retry:
			// Starts a new quiz before finishing the current activity, so the new screen takes its
			// place.
			act.startActivity(new Intent(act, QuizActivity.class));
			dialog.dismiss();
			act.finish();
			break;
		case R.id.ing_btn_score_share:
			if (isValidated()) {
				shareScore();
			} else {
				edt_name.setError(ERROR);
			}
			break;

		}
	}

	/**
	 * Returns true only after the insert. The stored score is time, so a time of 95 with the field
	 * holding "  Ann " saves ("Ann", 95).
	 */
	private boolean saveScoreCard() {

		if (isValidated()) {

			// A new handler each save. insertScoreCard closes the database afterwards.
			ScoreBoardHandler dbHandler = new ScoreBoardHandler(act);

			ScoreCard sc = new ScoreCard();

			sc.setName(edt_name.getText().toString().trim());
			sc.setScore(time);

			dbHandler.insertScoreCard(sc);

			return true;
		} else {
			edt_name.setError(ERROR);
			return false;
		}

	}

	private boolean isValidated() {
		// Trimming first means a name of only spaces counts as blank.
		String edt_text_value = edt_name.getText().toString().trim();

		if (edt_text_value.length() > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Does not check the name itself; onClick validates before calling it. With name Ann and time
	 * 95, the text begins "Ann scored 95 in ", then the app name, a line break and a download
	 * line, and the chooser lets the user pick the target app.
	 */
	public void shareScore() {

		String shareBody = edt_name.getText().toString().trim() + " scored "
				+ time + " in " + APP_NAME + "\n" + "Get " + APP_NAME + " "
				+ APP_URL;
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");

		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		act.startActivity(Intent.createChooser(sharingIntent,
				"Share score using"));

	}
}
