/*
 * Robolectric tests that drive MainActivity and CategoryActivity as a user would and compare what
 * the lists show with the shipped assets, read separately through CategoryCacheTest.readAsset. The
 * list helper idles the main looper and returns the activity's single content child, and text
 * reads one TextView of a shown row. Rows are expected in sorted category-name order.
 */
package com.sms.collection.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sms.collection.messages.data.CategoryCacheTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * The app as a user runs it: launched, a card tapped, a message tapped. What is shown is checked
 * against the assets that ship.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static RecyclerView list(Activity activity) {
		// Idling first lets pending layout run, so the rows exist to be counted and read.
		shadowOf(Looper.getMainLooper()).idle();
		return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static String text(RecyclerView list, int row, int id) {
		// getChildAt counts only rows that are attached, so these checks assume every row fits on
		// the test screen.
		return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
	}

	@Test
	public void showsOneCardPerCategoryInOrder() {
		Map<String, String[]> info = CategoryCacheTest.readAsset("catInfoMap");
		RecyclerView list = list(Robolectric.buildActivity(MainActivity.class).setup().get());

		assertEquals(info.size(), list.getChildCount());
		int row = 0;
		// TreeSet sorts the names, so row n must show the nth name alphabetically, with index 0 of
		// its info array as the count text.
		for (String name : new TreeSet<String>(info.keySet())) {
			assertEquals(name, text(list, row, R.id.categoryname));
			assertEquals(info.get(name)[0], text(list, row++, R.id.categoryitemcount));
		}
	}

	@Test
	public void tappedCardShowsItsMessagesAndTappedMessageIsSent() {
		Map<String, String[]> info = CategoryCacheTest.readAsset("catInfoMap");
		// The last name in sorted order belongs to the last card, which is tapped below.
		String name = new TreeSet<String>(info.keySet()).last();
		List<String> messages = CategoryCacheTest.readAsset(info.get(name)[1]);
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		RecyclerView cards = list(main);
		cards.getChildAt(cards.getChildCount() - 1).performClick();

		// Building CategoryActivity from the Intent that MainActivity started checks that the
		// category extra reaches it.
		Activity category = Robolectric.buildActivity(CategoryActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		RecyclerView rows = list(category);
		assertEquals(messages.size(), rows.getChildCount());
		for (int i = 0; i < messages.size(); i++) {
			assertEquals(messages.get(i), text(rows, i, R.id.categoryname));
		}

		// Row 1 is tapped, so the chosen category needs at least two messages.
		rows.getChildAt(1).performClick();
		Intent chooser = shadowOf(category).getNextStartedActivity();
		// The chooser carries the actual send Intent in its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(messages.get(1), send.getStringExtra(Intent.EXTRA_TEXT));

		category.onBackPressed();
		assertTrue(category.isFinishing());
	}
}
