package com.altaza.javafile;

/**
 * One saved game: the player's name and the score, which is the time.
 */
public class ScoreCard {

	private String name;

	private int score;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}
}
