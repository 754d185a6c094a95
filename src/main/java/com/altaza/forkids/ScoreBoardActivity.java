package com.altaza.forkids;

import android.app.ListActivity;
import android.os.Bundle;

import com.altaza.adapter.ScoreBoardAdapter;
import com.altaza.database.ScoreBoardHandler;

/**
 * Score board. Lists the saved games, highest score first.
 */
public class ScoreBoardActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// An empty table gives a null cursor, which the adapter shows as an empty list.
		setListAdapter(new ScoreBoardAdapter(this,
				new ScoreBoardHandler(this).getAllScoreCursor(), 0));
	}
}
