/*
 * Checks that SmsDatabaseHelper creates the sms.db file and that its newsms table stores a row
 * with catname, smsbody and version and returns it by query.
 */
package com.sms.collection.messages.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmsDatabaseHelperTest {

	@Test
	public void createsSmsDbWithNewsmsTableThatKeepsRows() {
		Context context = RuntimeEnvironment.getApplication();
		SQLiteDatabase db = new SmsDatabaseHelper(context).getWritableDatabase();
		// The file check follows getWritableDatabase, the call that opens the database.
		assertTrue(context.getDatabasePath("sms.db").exists());

		ContentValues row = new ContentValues();
		row.put("catname", "Thanks");
		row.put("smsbody", "Thank you!");
		row.put("version", 2);
		// insertOrThrow throws on a failed insert instead of returning -1, so a rejected row fails
		// the test here.
		db.insertOrThrow("newsms", null, row);

		Cursor c = db.query("newsms", new String[] { "catname", "smsbody", "version" },
				"catname = ?", new String[] { "Thanks" }, null, null, null);
		// Cursor indexes follow the projection order, so 1 is smsbody and 2 is version.
		assertTrue(c.moveToFirst());
		assertEquals("Thank you!", c.getString(1));
		assertEquals(2, c.getInt(2));
		assertEquals(1, c.getCount());
		c.close();
		db.close();
	}
}
