/*
 * Shows CategoryItem messages in a RecyclerView, one row per item with the item's message text in
 * the categoryname view. Rows built in onCreateViewHolder get the adapter as their click handler.
 * onBindViewHolder tags each row with its item, so onClick can hand that item to listener.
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

public final class CategoryItemAdapter extends
		RecyclerView.Adapter<CategoryItemAdapter.ItemViewHolder> implements View.OnClickListener {

	public static final class ItemViewHolder extends RecyclerView.ViewHolder {
		public TextView nameView;

		public ItemViewHolder(View v) {
			super(v);
			nameView = v.findViewById(R.id.categoryname);

		}

	}

	private final List<CategoryItem> items;

	public CategoryItemAdapter(List<CategoryItem> objects) {
		this.items = objects;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(ItemViewHolder viewHolder, int location) {

		CategoryItem c = items.get(location);
		// The tag is replaced on every bind because row views are recycled, keeping onClick in
		// step with the visible item.
		viewHolder.itemView.setTag(c);
		viewHolder.nameView.setText(c.message);

	}

	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View v = LayoutInflater.from(viewGroup.getContext()).inflate(
				R.layout.categoryitem, viewGroup, false);
		v.setOnClickListener(this);
		return new ItemViewHolder(v);

	}

	/**
	 * When null, clicks on rows are ignored.
	 */
	public ItemCallback<CategoryItem> listener;

	CategoryCache cache = null;

	@Override
	public void onClick(View v) {
		if (listener != null) {
			CategoryItem c = (CategoryItem) v.getTag();
			listener.onItemSelected(c);

		}
	}
}
