package com.altaza.forkids;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.altaza.adapter.GridViewAdapter;
import com.altaza.adapter.MediaPlayerListener;
import com.altaza.interfaces.AnswerListener;
import com.altaza.interfaces.OnTimeCompleteListener;
import com.altaza.javafile.GameCompleteDialog;
import com.altaza.javafile.QuestionSet;
import com.altaza.javafile.QuizQuestionHandler;
import com.altaza.javafile.SetHeader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Quiz screen. It shows QUESTION_LIMIT animals in a grid and asks for each once, against a
 * countdown of timer seconds. Finding them all, or running out of time, opens GameCompleteDialog
 * with the seconds left.
 */
public class QuizActivity extends BaseFragmentActivity implements
		AnswerListener, OnTimeCompleteListener, AdapterView.OnItemClickListener {

	private static final String TAG = "QuizActivity";

	// Set by LevelActivity before it starts the quiz.
	public static int timer;

	public static int QUESTION_LIMIT;

	private List<QuestionSet> roundSet;

	private List<QuestionSet> askSet;

	private TextView txt_time;

	private CountDownTimer countDownTimer;

	private MediaPlayer mediaPlayer;

	private int secondsLeft;

	// ================================================================================
	// Override Super Class Methods
	// ================================================================================

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.quiz_activity_layout);

		// populateList appends, so the forty are loaded once per process.
		if (QuizQuestionHandler.questionSet.isEmpty()) {
			QuizQuestionHandler.populateList();
		}

		roundSet = new ArrayList<QuestionSet>(QuizQuestionHandler.questionSet);
		Collections.shuffle(roundSet);
		roundSet = roundSet.subList(0, QUESTION_LIMIT);

		askSet = new ArrayList<QuestionSet>(roundSet);
		Collections.shuffle(askSet);

		GridView grid = (GridView) findViewById(R.id.grid_quiz);
		grid.setAdapter(new GridViewAdapter(this, roundSet));
		grid.setOnItemClickListener(this);

		txt_time = (TextView) findViewById(R.id.txt_quiz_time);

		mediaPlayer = new MediaPlayer();

		askQuestion();

		countDownTimer = new CountDownTimer(timer * 1000L, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
				secondsLeft = Math.round(millisUntilFinished / 1000f);
				txt_time.setText("" + secondsLeft);
			}

			@Override
			public void onFinish() {
				onTimeFinish();
			}
		}.start();
	}

	@Override
	protected void onDestroy() {
		// Back in mid-game must not open the dialog on a finished screen.
		countDownTimer.cancel();
		mediaPlayer.release();
		super.onDestroy();
	}

	// ================================================================================
	// Override Listeners
	// ================================================================================

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		onAnswerClick(roundSet.get(position) == askSet.get(0));
	}

	@Override
	public void onAnswerClick(boolean isTrue) {
		if (!isTrue) {
			playSound(R.raw.wrong);
			return;
		}
		playSound(R.raw.right);
		askSet.remove(0);
		if (askSet.isEmpty()) {
			countDownTimer.cancel();
			new GameCompleteDialog(this, secondsLeft).showDialog();
		} else {
			askQuestion();
		}
	}

	@Override
	public void onTimeFinish() {
		new GameCompleteDialog(this, 0).showDialog();
	}

	// ================================================================================
	// private Methods
	// ================================================================================

	private void askQuestion() {
		SetHeader.handleHeader(findViewById(R.id.header_txt), askSet.get(0)
				.getQuestion());
	}

	private void playSound(int resId) {
		// One player for every sound: reset, then prepared off the main thread.
		mediaPlayer.reset();
		try {
			mediaPlayer.setDataSource(this, Uri.parse("android.resource://"
					+ getPackageName() + "/" + resId));
		} catch (IOException e) {
			Log.e(TAG, "" + e);
			return;
		}
		mediaPlayer.setOnPreparedListener(new MediaPlayerListener());
		mediaPlayer.prepareAsync();
	}
}
