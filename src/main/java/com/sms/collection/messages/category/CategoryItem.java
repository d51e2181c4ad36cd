/*
 * Holds the text of one message, which CategoryActivity shares when its row is tapped.
 */
package com.sms.collection.messages.category;

/**
 * One message of a category, as read from the category's asset file.
 */
public final class CategoryItem {
	public String message = null;

	public CategoryItem(String message, String category, int index) {
		this.message = message;
	}
}
