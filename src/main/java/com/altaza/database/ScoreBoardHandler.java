/*
 * Stores player names and scores in a local SQLite database and reads them back best first.
 * insertScoreCard and getHighScore each open the database, run one statement and close it.
 * getAllScoreCursor returns its cursor still open, so the caller must close it.
 */
package com.altaza.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.altaza.javafile.ScoreCard;

public class ScoreBoardHandler extends SQLiteOpenHelper {

	private static final String TAG = "ScoreBoardHandler";

	private static final int DATABASE_VERSION = 1;

	private static final String DATABASE_NAME = "quiz";

	private static final String TABLE_SCOREBOARD = "scoreboard";

	private static final String TABLE_QUIZ_SCOREBOARD = "quiz_scoreboard";

	private static final String KEY_NAME = "u_name";

	public static final String KEY_SCORE = "score";

	public static final String KEY_TIME = "time";

	public ScoreBoardHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs once, when the database file is first created. The table has no declared key, so
		// rows differ only by SQLite's implicit rowid.
		String CREATE_SCORECARD_TABLES = " CREATE TABLE " + TABLE_SCOREBOARD
				+ "(" + KEY_NAME + " TEXT, " + KEY_SCORE + " INTEGER )";

		Log.i(TAG, CREATE_SCORECARD_TABLES);

		db.execSQL(CREATE_SCORECARD_TABLES);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCOREBOARD);

		db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUIZ_SCOREBOARD);

	}

	public void insertScoreCard(ScoreCard sc) {

		// Duplicate names are allowed; each call adds a new row.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();

		cv.put(KEY_NAME, sc.getName());
		cv.put(KEY_SCORE, sc.getScore());

		db.insert(TABLE_SCOREBOARD, null, cv);
		db.close();
	}

	// get highscore
	public ScoreCard getHighScore() {

		// Scores sort descending, so the first row is the best one. It returns null when the table
		// is empty; with scores 40, 95 and 70 it returns the row holding 95.
		ScoreCard sc = null;
		SQLiteDatabase db = this.getReadableDatabase();

		String QUERY = "SELECT * FROM " + TABLE_SCOREBOARD + " ORDER BY "
				+ KEY_SCORE + " DESC";

		Cursor cursor = db.rawQuery(QUERY, null);
		if (cursor.moveToFirst()) {

			sc = new ScoreCard();

			// columns: u_name, score
			sc.setName(cursor.getString(0));
			sc.setScore(cursor.getInt(1));
		}
		cursor.close();
		db.close();

		return sc;
	}

	public Cursor getAllScoreCursor() {

		Cursor cursor = null;
		SQLiteDatabase db = this.getReadableDatabase();

		// rowid is aliased to _id because CursorAdapter needs a column with that name. The
		// remaining columns follow as u_name and then score.
		String QUERY = "SELECT rowid _id,* FROM " + TABLE_SCOREBOARD
				+ " ORDER BY " + KEY_SCORE + " DESC";

		cursor = db.rawQuery(QUERY, null);

		// An empty result gives null instead of an empty cursor, so callers must check for null
		// before handing it to an adapter.
		if (cursor.moveToFirst()) {
			return cursor;
		} else {
			cursor.close();
			return null;
		}
	}

}
