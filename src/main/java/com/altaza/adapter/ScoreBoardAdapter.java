/*
 * Binds score board rows from a database cursor to list items. newView inflates an empty row, and
 * bindView fills its name and number labels from the cursor's current row.
 */
package com.altaza.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altaza.forkids.R;

public class ScoreBoardAdapter extends CursorAdapter {

	Context context;
	LayoutInflater inflater;

	public ScoreBoardAdapter(Context context, Cursor c, int flags) {
		super(context, c, flags);
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		// Columns are read by position. With the handler's "rowid _id,*" query, column 1 is u_name
		// and column 2 is score, so a row (7, "Ann", 95) shows Ann and 95.
		TextView name = (TextView) view.findViewById(R.id.txt_score_board_name);
		TextView time = (TextView) view.findViewById(R.id.txt_score_board_time);
		Log.i("Name", "" + cursor.getString(1));
		Log.i("Count", "" + cursor.getInt(2));
		name.setText("" + cursor.getString(1));
		time.setText("" + cursor.getInt(2));

	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return inflater.inflate(R.layout.score_board_list_item, parent, false);
	}

}
