package com.altaza.interfaces;

/**
 * Declares a single no-argument callback that implementers receive as a finish signal.
 */
public interface OnTimeCompleteListener {

	public void onTimeFinish();
}
