package com.altaza.interfaces;

/**
 * Declares a callback that receives whether a chosen answer was correct.
 */
public interface AnswerListener {

	public void onAnswerClick(boolean isTrue);
}
