/*
 * Loads category data from serialized app assets. One shared instance, made on the first
 * getInstance call, reads the "catInfoMap" asset as a map from category name to a string array and
 * keeps its names sorted. getCategories builds one CategoryEntry per name with element 0 of the
 * array as its count. loadItems and loadItemNames read the asset named by element 1 and return its
 * list of message strings, wrapped or raw. Read errors are printed, not thrown.
 */
package com.sms.collection.messages.data;

import android.content.Context;

import com.sms.collection.messages.category.CategoryItem;
import com.sms.collection.messages.category.CategoryEntry;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class CategoryCache {
	private Context context = null;

	/**
	 * Keeps the first Context it was given for as long as the instance lives.
	 */
	private static CategoryCache instance = null;

	@SuppressWarnings("unchecked")
	private Map<String, String[]> categoryMap = null;

	private String[] categoryNames = null;

	/**
	 * If any read step fails, categoryMap and categoryNames remain null.
	 */
	private CategoryCache(Context context) {
		this.context = context;
		ObjectInputStream mapIn;
		try {
			mapIn = new ObjectInputStream(
					new BufferedInputStream(this.context.getAssets().open(
							"catInfoMap")));
			this.categoryMap = (Map<String, String[]>) mapIn.readObject();
			// TreeSet sorts by String.compareTo, which compares char values, so "Love" comes
			// before "birthday" because 'L' (76) is less than 'b' (98).
			TreeSet<String> sortedNames = new TreeSet<String>();
			sortedNames.addAll(categoryMap.keySet());
			categoryNames = new String[sortedNames.size()];
			categoryNames = sortedNames.toArray(categoryNames);

			mapIn.close();
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds the instance only on the first call; later calls return it and ignore their context
	 * argument.
	 */
	public static CategoryCache getInstance(Context context) {
		if (instance == null) {
			instance = new CategoryCache(context);
		}

		return instance;
	}

	/**
	 * Entries come out in the sorted order of categoryNames.
	 */
	public List<CategoryEntry> getCategories() {
		List<CategoryEntry> categories = new ArrayList<CategoryEntry>();

		for (String name : categoryNames) {
			categories.add(new CategoryEntry(name,
					categoryMap.get(name)[0]));
		}

		return categories;

	}

	@SuppressWarnings("unchecked")
	public List<CategoryItem> loadItems(String category) {
		List<CategoryItem> smsinfoList = new ArrayList<CategoryItem>();
		// Each item gets its position in the asset list, so the third message gets 2.
		int idx = 0;
		// index 1 of a category's entry holds its asset file name
		String filename = this.categoryMap.get(category)[1];
		try {
			ObjectInputStream objectIn = new ObjectInputStream(
					new BufferedInputStream(context.getAssets().open(filename)));

			List<String> msgList = (List<String>) objectIn.readObject();
			// The whole list is already in memory, so the stream can be closed before iterating.
			objectIn.close();
		

			Iterator<String> iterator = msgList.iterator();
			while (iterator.hasNext()) {
				smsinfoList.add(new CategoryItem(iterator.next(),
						category,idx));
				idx++;
			}

		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		// If reading fails, no items were added, so an empty list comes back.
		return smsinfoList;

	}

	/**
	 * Returns null when reading fails, unlike loadItems, which returns an empty list.
	 */
	@SuppressWarnings("unchecked")
	public List<String> loadItemNames(String category) {
		String filename = this.categoryMap.get(category)[1];
		List<String> msgList = null;
		try {
			ObjectInputStream objectIn = new ObjectInputStream(
					new BufferedInputStream(context.getAssets().open(filename)));

			msgList = (List<String>) objectIn.readObject();
			objectIn.close();

		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		return msgList;
	}

}
