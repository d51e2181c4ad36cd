/*
 * Start screen: shows every category from CategoryCache as one row and, on a tap, starts
 * CategoryActivity with the tapped category's name as its EXTRA_CATEGORY extra. The static show
 * helper is shared with CategoryActivity, so both screens are a bare RecyclerView built in code
 * with no layout file.
 */
package com.sms.collection.messages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.sms.collection.messages.callback.ItemCallback;
import com.sms.collection.messages.category.CategoryAdapter;
import com.sms.collection.messages.category.CategoryEntry;
import com.sms.collection.messages.data.CategoryCache;

/**
 * The start: one card per category. A tapped card opens CategoryActivity with its messages.
 */
public final class MainActivity extends Activity implements ItemCallback<CategoryEntry> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CategoryAdapter adapter = new CategoryAdapter(CategoryCache.getInstance(
				getApplicationContext()).getCategories());
		adapter.listener = this;
		show(this, adapter);
	}

	/**
	 * Replaces the activity's whole content with a new RecyclerView; without a layout manager the
	 * RecyclerView would lay out no rows.
	 */
	static void show(Activity activity, RecyclerView.Adapter<?> adapter) {
		RecyclerView list = new RecyclerView(activity);
		list.setLayoutManager(new LinearLayoutManager(activity));
		list.setAdapter(adapter);
		activity.setContentView(list);
	}

	@Override
	public void onItemSelected(CategoryEntry item) {
		startActivity(new Intent(this, CategoryActivity.class).putExtra(
				CategoryActivity.EXTRA_CATEGORY, item.name));
	}
}
