/*
 * Sets a header's text; the passed view must be a TextView.
 */
package com.altaza.javafile;

import android.view.View;
import android.widget.TextView;

public class SetHeader {

	public static void handleHeader(View view, String text) {
		TextView headerTxt = (TextView) view;

		headerTxt.setText(text);
	}
}
