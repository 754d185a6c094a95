package com.altaza.javafile;

/**
 * One quiz question: an animal's picture, its name and its number in the list.
 */
public class QuestionSet {

	private int ansImage;

	private String question;

	private int number;

	public QuestionSet(int ansImage, String question, int number) {
		this.ansImage = ansImage;
		this.question = question;
		this.number = number;
	}

	public int getAnsImage() {
		return ansImage;
	}

	public String getQuestion() {
		return question;
	}
}
