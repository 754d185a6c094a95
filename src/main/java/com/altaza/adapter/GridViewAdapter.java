/*
 * Feeds a grid with one cell per QuestionSet in the supplied list. getCount reports the list size,
 * and getView fills each cell. It puts the uppercased question text in the label, loads the
 * drawable resource id from getAnsImage into the image, and applies the shared font from
 * BaseFragmentActivity. The list is kept by reference rather than copied.
 */
package com.altaza.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altaza.forkids.BaseFragmentActivity;
import com.altaza.forkids.R;
import com.altaza.javafile.QuestionSet;

import java.util.List;
import java.util.Random;

@SuppressLint("DefaultLocale")
public class GridViewAdapter extends BaseAdapter {

	Activity act;
	List<QuestionSet> values;
	LayoutInflater inflater;
	Random random;

	public GridViewAdapter(Activity act, List<QuestionSet> questionSets) {
		this.act = act;
		this.values = questionSets;
		this.inflater = LayoutInflater.from(act);
		this.random = new Random();
	}

	@Override
	public int getCount() {

		return values.size();
	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		// The grid hands back a recycled cell when it has one, so inflation happens only for new
		// cells; every field is rebound below, so no stale text or image survives reuse.
		if (view == null) {
			view = inflater.inflate(R.layout.grid_view_item, parent, false);
		}

		TextView textView = (TextView) view
				.findViewById(R.id.grid_item_txt_view);
		ImageView imgView = (ImageView) view
				.findViewById(R.id.grid_item_img_view);

		textView.setText(values.get(position).getQuestion().toUpperCase());

		imgView.setImageDrawable(act.getResources().getDrawable(
				values.get(position).getAnsImage()));

		textView.setTypeface(BaseFragmentActivity.mainFont);

		Log.i("TAG", String.valueOf(values.get(position)));

		// Padding is in raw pixels, not density units, and is reapplied on every bind.
		view.setPadding(5, 5, 5, 5);
		
		return view;
	}

}
