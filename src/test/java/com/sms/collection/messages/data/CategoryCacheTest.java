/*
 * Robolectric tests of CategoryCache against the shipped assets. The catInfoMap asset maps each
 * category name to a string array whose index 1 names that category's message file, which holds a
 * serialized list. readAsset deserializes these assets directly, so the expected values never go
 * through the code under test, and MainActivityTest reuses it.
 */
package com.sms.collection.messages.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ObjectInputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CategoryCacheTest {

	/** Reads a shipped asset as the expected value, without the app's code. */
	@SuppressWarnings("unchecked")
	public static <T> T readAsset(String name) {
		Context context = RuntimeEnvironment.getApplication();
		try (ObjectInputStream in = new ObjectInputStream(context.getAssets().open(name))) {
			return (T) in.readObject();
		} catch (Exception e) {
			// Any read or class failure fails the calling test, with the cause attached, instead
			// of being declared.
			throw new AssertionError(e);
		}
	}

	private static CategoryCache cache() {
		return CategoryCache.getInstance(RuntimeEnvironment.getApplication());
	}

	@Test
	public void loadItemNamesGivesTheCategoryFileInOrder() {
		Map<String, String[]> info = readAsset("catInfoMap");
		for (Map.Entry<String, String[]> category : info.entrySet()) {
			List<String> expected = readAsset(category.getValue()[1]);
			assertEquals(expected, cache().loadItemNames(category.getKey()));
		}
	}

	@SuppressWarnings("unchecked")
	@Test
	public void categoryWithMissingFileGivesNoItems() throws Exception {
		// Reflection reaches the private categoryMap of the shared instance, so the added entry
		// must be removed in finally or later tests would see it.
		Field field = CategoryCache.class.getDeclaredField("categoryMap");
		field.setAccessible(true);
		Map<String, String[]> map = (Map<String, String[]>) field.get(cache());
		map.put("Missing", new String[] { "1 messages", "no-such-file" });
		try {
			assertTrue(cache().loadItems("Missing").isEmpty());
			assertNull(cache().loadItemNames("Missing"));
		} finally {
			map.remove("Missing");
		}
	}
}
