/*
 * Base activity that loads the app's font from assets into a static field each time one of these
 * activities is created.
 */
package com.altaza.forkids;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressLint("NewApi")
public class BaseFragmentActivity extends FragmentActivity {

	protected ImageView icon;

	protected TextView title;

	/**
	 * Static, so every activity and adapter shares it. It stays null until some instance's
	 * onCreate has run.
	 */
	public static Typeface mainFont;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mainFont = Typeface.createFromAsset(getAssets(),
				"fonts/Franklin Gothic.otf");
	}
}
