/*
 * Callback receiving the favorite whose delete button was tapped.
 */
package com.jaltevio.colortexting.adapter;

import com.jaltevio.colortexting.model.TextEntity;

public interface OnFavoriteDeleteListener {
	void onDelete(TextEntity entity);
}
