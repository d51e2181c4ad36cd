/*
 * Pairs a label with a count; toString returns only the label.
 */
package com.sms.collection.messages.category;

public final class CategoryLabel {
	public int count = 0;
	public String label = null;

	@Override
	public String toString() {
		return this.label;
	}
}
