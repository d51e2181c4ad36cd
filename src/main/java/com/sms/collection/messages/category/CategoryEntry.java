/*
 * Holds a category's display name and its count, both as strings.
 */
package com.sms.collection.messages.category;

public final class CategoryEntry {
	public String name = null;
	public String count = null;

	public CategoryEntry(String name, String count) {
		this.name = name;
		this.count = count;
	}
}
