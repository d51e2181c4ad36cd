/*
 * Shows a list of CategoryEntry values in a RecyclerView, one card per entry with its name and
 * count text. onCreateViewHolder inflates the card and makes the adapter itself the click handler
 * of every row. onBindViewHolder stores the bound entry as the row view's tag, and onClick reads
 * that tag back to pass the entry to listener. The list is kept by reference, not copied.
 */
package com.sms.collection.messages.category;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sms.collection.messages.R;
import com.sms.collection.messages.callback.ItemCallback;
import com.sms.collection.messages.data.CategoryCache;

import java.util.List;

public final class CategoryAdapter extends
		RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> implements
		View.OnClickListener {

	public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
		public TextView nameView;
		public TextView countView;

		public CategoryViewHolder(View v) {
			super(v);
			nameView = v.findViewById(R.id.categoryname);
			countView = v.findViewById(R.id.categoryitemcount);

		}

	}

	/**
	 * Shared with the caller; getItemCount and onBindViewHolder read it directly on every call.
	 */
	private final List<CategoryEntry> items;

	public CategoryAdapter(List<CategoryEntry> objects) {
		this.items = objects;
		
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(CategoryViewHolder viewHolder, int location) {

		CategoryEntry c = items.get(location);
		// RecyclerView reuses row views, so the tag is reset on each bind and always names the
		// entry currently shown in that row.
		viewHolder.itemView.setTag(c);
		viewHolder.nameView.setText(c.name);

		
		// count is a String, so setText shows it as text; an int passed here would instead be
		// taken as a string resource id.
		viewHolder.countView.setText(c.count);
	}

	@Override
	public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View v = LayoutInflater.from(viewGroup.getContext()).inflate(
				R.layout.smscategory_cardview, viewGroup, false);
		// One listener object serves all rows; the clicked row is told apart only by its tag.
		v.setOnClickListener(this);
		return new CategoryViewHolder(v);

	}

	/**
	 * May stay null, in which case row clicks do nothing.
	 */
	public ItemCallback<CategoryEntry> listener;

	CategoryCache cache = null;

	@Override
	public void onClick(View v) {
		if (listener != null) {
			CategoryEntry c = (CategoryEntry) v.getTag();
			listener.onItemSelected(c);

		}
	}
}
