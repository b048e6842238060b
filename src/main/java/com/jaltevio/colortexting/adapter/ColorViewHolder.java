/*
 * Paints one palette swatch and overlays a marker drawable on the selected one.
 */
package com.jaltevio.colortexting.adapter;

import android.view.View;
import android.widget.ImageView;

import com.jaltevio.colortexting.ColorPalette;
import com.jaltevio.colortexting.R;

class ColorViewHolder {

	final ColorAdapter adapter;

	ImageView image;

	public ColorViewHolder(ColorAdapter adapter, View view) {
		this.adapter = adapter;
		image = (ImageView) view.findViewById(R.id.img_color);
	}

	public void bind(int position) {
		image.setBackgroundColor(ColorPalette.colorAt(position));

		if (position == adapter.mSelectedPosition) {
			image.setImageResource(R.drawable.color_square);
		} else {
			// Clearing the image matters for recycled views, which would otherwise keep an earlier
			// row's marker.
			image.setImageBitmap(null);
		}
	}
}
