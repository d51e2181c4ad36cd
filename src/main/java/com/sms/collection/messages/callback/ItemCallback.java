/*
 * Lets an adapter report a tapped item to its activity, typed by item.
 */
package com.sms.collection.messages.callback;

/**
 * Told of the item that was tapped in an adapter's list.
 */
public interface ItemCallback<T> {
	void onItemSelected(T item);
}
