/*
 * Opens the sms.db SQLite database at version 1 and, when the file is first created, makes a
 * newsms table of category name, message body and version.
 */
package com.sms.collection.messages.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The helper for this application's database, which creates its table.
 */
public final class SmsDatabaseHelper extends SQLiteOpenHelper {

	public SmsDatabaseHelper(final Context context) {
		super(context, "sms.db", null, 1);

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE newsms ("
				+ "catname VARCHAR , smsbody VARCHAR , version INTEGER)");
	}

	/**
	 * Does nothing, so raising the version number leaves the existing table as it is.
	 */
	@Override
	public void onUpgrade(final SQLiteDatabase db, final int oldVersion,
			final int newVersion) {
	}
}
