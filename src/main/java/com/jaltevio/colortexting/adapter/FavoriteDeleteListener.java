/*
 * Click handler tied to one favorite row; it forwards that row's entity to the adapter's delete
 * listener, looking the listener up on every click.
 */
package com.jaltevio.colortexting.adapter;

import android.view.View;

import com.jaltevio.colortexting.model.TextEntity;

class FavoriteDeleteListener implements View.OnClickListener {

	final FavoriteViewHolder holder;
	final TextEntity entity;

	FavoriteDeleteListener(FavoriteViewHolder holder, TextEntity entity) {
		this.holder = holder;
		this.entity = entity;
	}

	@Override
	public void onClick(View v) {
		if (holder.adapter.mListener != null) {
			holder.adapter.mListener.onDelete(entity);
		}
	}
}
