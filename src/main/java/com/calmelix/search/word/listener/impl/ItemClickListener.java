/*
 * Click listener fixed to one list position; each click passes that position and the clicked view
 * to the callback, so one callback can serve many rows.
 */
package com.calmelix.search.word.listener.impl;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
	final ItemClickCallback callback;
	final int position;

	public ItemClickListener(ItemClickCallback callback, int position) {
		this.callback = callback;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		callback.onItemClick(position, view);
	}


	public interface ItemClickCallback {
		void onItemClick(int position, View v);
	}


}
