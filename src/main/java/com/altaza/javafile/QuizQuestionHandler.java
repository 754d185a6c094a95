/*
 * Holds the fixed list of picture questions in one static list shared across the process.
 * populateList appends the entries. Nothing here clears the list, so a second call would leave
 * every entry in it twice.
 */
package com.altaza.javafile;

import com.altaza.forkids.R;

import java.util.ArrayList;
import java.util.List;

public class QuizQuestionHandler {

	/**
	 * Starts empty and mutable; readers see whatever populateList has appended.
	 */
	public static List<QuestionSet> questionSet = new ArrayList<QuestionSet>();

	/**
	 * Appends 40 entries in alphabetical order. Each entry pairs a drawable with its uppercase
	 * word and a number counting up from 1, so APE gets 1 and WOLF gets 40.
	 */
	public static void populateList() {

		questionSet.add(new QuestionSet(R.drawable.ape, "APE", 1));

		questionSet.add(new QuestionSet(R.drawable.bear, "BEAR", 2));

		questionSet.add(new QuestionSet(R.drawable.bull, "BULL", 3));

		questionSet.add(new QuestionSet(R.drawable.camel, "CAMEL", 4));

		questionSet.add(new QuestionSet(R.drawable.cat, "CAT", 5));

		questionSet.add(new QuestionSet(R.drawable.chicken, "CHICKEN", 6));

		questionSet.add(new QuestionSet(R.drawable.cobra, "COBRA", 7));

		questionSet.add(new QuestionSet(R.drawable.cow, "COW", 8));

		questionSet.add(new QuestionSet(R.drawable.crocodile, "CROCODILE", 9));

		questionSet.add(new QuestionSet(R.drawable.crow, "CROW", 10));

		questionSet.add(new QuestionSet(R.drawable.deer, "DEER", 11));

		questionSet.add(new QuestionSet(R.drawable.dolphin, "DOLPHIN", 12));

		questionSet.add(new QuestionSet(R.drawable.donkey, "DONKEY", 13));

		questionSet.add(new QuestionSet(R.drawable.duck, "DUCK", 14));

		questionSet.add(new QuestionSet(R.drawable.elephant, "ELEPHANT", 15));

		questionSet.add(new QuestionSet(R.drawable.frog, "FROG", 16));

		questionSet.add(new QuestionSet(R.drawable.giraffe, "GIRAFFE", 17));

		questionSet.add(new QuestionSet(R.drawable.goat, "GOAT", 18));

		questionSet.add(new QuestionSet(R.drawable.hamster, "HAMSTER", 19));

		questionSet.add(new QuestionSet(R.drawable.hippo, "HIPPO", 20));

		questionSet.add(new QuestionSet(R.drawable.hyena, "HYENA", 21));

		questionSet.add(new QuestionSet(R.drawable.kangaroo, "KANGAROO", 22));

		questionSet.add(new QuestionSet(R.drawable.leopard, "LEOPARD", 23));

		questionSet.add(new QuestionSet(R.drawable.lion, "LION", 24));

		questionSet.add(new QuestionSet(R.drawable.lizard, "LIZARD", 25));

		questionSet.add(new QuestionSet(R.drawable.monkey, "MONKEY", 26));

		questionSet.add(new QuestionSet(R.drawable.okay, "OKAY", 27));

		questionSet.add(new QuestionSet(R.drawable.panda, "PANDA", 28));

		questionSet.add(new QuestionSet(R.drawable.parrot, "PARROT", 29));

		questionSet.add(new QuestionSet(R.drawable.pig, "PIG", 30));

		questionSet.add(new QuestionSet(R.drawable.pigeon, "PIGEON", 31));

		questionSet.add(new QuestionSet(R.drawable.rabbit, "RABBIT", 32));

		questionSet.add(new QuestionSet(R.drawable.rat, "RAT", 33));

		questionSet.add(new QuestionSet(R.drawable.seal, "SEAL", 34));

		questionSet.add(new QuestionSet(R.drawable.sheep, "SHEEP", 35));

		questionSet.add(new QuestionSet(R.drawable.spider, "SPIDER", 36));

		questionSet.add(new QuestionSet(R.drawable.tiger, "TIGER", 37));

		questionSet.add(new QuestionSet(R.drawable.turkey, "TURKEY", 38));

		questionSet.add(new QuestionSet(R.drawable.whale, "WHALE", 39));

		// This is entry 40, which matches the master level's question limit of 40 in
		// LevelActivity.
		questionSet.add(new QuestionSet(R.drawable.wolf, "WOLF", 40));

	}
}
