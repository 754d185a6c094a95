/*
 * Shows the level menu with a banner ad and preloads a full-screen ad that appears when the user
 * leaves with Back. Level choices reach QuizActivity only through its static fields, which are
 * assigned just before startActivity.
 */
package com.altaza.forkids;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.altaza.javafile.SetHeader;

/**
 * Level picker. Each level button sets QuizActivity's static timer and question limit, then starts
 * the quiz. The Score Board button opens ScoreBoardActivity.
 */
public class LevelActivity extends Activity implements View.OnClickListener {

	/**
	 * Shown as the header text by onCreate.
	 */
	public static final String INTENT_KEY = "Select Level";

	public InterstitialAd interstitial;

	// ================================================================================
	// Override Super Class Methods
	// ================================================================================

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.level_activity_layout);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		// The same request object loads both the banner and the full-screen ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		interstitial = new InterstitialAd(getBaseContext());
		interstitial.setAdUnitId(getResources().getString(
				R.string.interstitial_id));

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		SetHeader.handleHeader(findViewById(R.id.header_txt), INTENT_KEY);

		findViewById(R.id.level_beginer).setOnClickListener(this);

		findViewById(R.id.level_intermediate).setOnClickListener(this);

		findViewById(R.id.level_master).setOnClickListener(this);

		findViewById(R.id.level_score_board).setOnClickListener(this);

	}

	// ================================================================================
	// Override Listeners
	// ================================================================================

	@Override
	public void onClick(View v) {

		// The quiz is the default target; only the score board case swaps it.
		Intent i = new Intent(this, QuizActivity.class);

		// Beginner sets a timer of 180 and a limit of 10, intermediate 120 and 20, and master 120
		// and 40. The master limit equals the 40 entries that populateList adds.
		switch (v.getId()) {
		case R.id.level_beginer:
			QuizActivity.timer = 180;
			QuizActivity.QUESTION_LIMIT = 10;
			break;

		case R.id.level_intermediate:
			QuizActivity.timer = 120;
			QuizActivity.QUESTION_LIMIT = 20;
			break;

		case R.id.level_master:
			QuizActivity.timer = 120;
			QuizActivity.QUESTION_LIMIT = 40;
			break;

		// Leaves the quiz statics untouched, so they keep whatever an earlier level choice set.
		case R.id.level_score_board:
			i = new Intent(this, ScoreBoardActivity.class);
			break;
		}

		startActivity(i);
	}
	
	@Override
	public void onBackPressed() {
		// The ad shows only if it has finished loading; otherwise Back just closes the menu.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
		super.onBackPressed();
	}
}
