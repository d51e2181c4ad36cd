/*
 * Shows the messages of the category named in the launching Intent as a list and, when one is
 * tapped, offers its text to a share chooser. onCreate loads the items through CategoryCache and
 * lays them out with MainActivity.show. The adapter then calls back into onItemSelected.
 */
package com.sms.collection.messages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sms.collection.messages.callback.ItemCallback;
import com.sms.collection.messages.category.CategoryItem;
import com.sms.collection.messages.category.CategoryItemAdapter;
import com.sms.collection.messages.data.CategoryCache;

/**
 * One category's messages, named by the Intent's EXTRA_CATEGORY. A tapped message is handed on
 * to be sent.
 */
public final class CategoryActivity extends Activity implements ItemCallback<CategoryItem> {
	static final String EXTRA_CATEGORY = "category";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CategoryItemAdapter adapter = new CategoryItemAdapter(CategoryCache.getInstance(
				getApplicationContext()).loadItems(getIntent().getStringExtra(EXTRA_CATEGORY)));
		adapter.listener = this;
		MainActivity.show(this, adapter);
	}

	@Override
	public void onItemSelected(CategoryItem item) {
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(
				Intent.EXTRA_TEXT, item.message);
		// A chooser with a null title lets the user pick which app sends the plain text.
		startActivity(Intent.createChooser(send, null));
	}
}
