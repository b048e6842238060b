/*
 * Shows one texture thumbnail as the view's background and overlays a marker drawable when its row
 * is selected.
 */
package com.jaltevio.colortexting.adapter;

import android.view.View;
import android.widget.ImageView;

import com.jaltevio.colortexting.ColorPalette;
import com.jaltevio.colortexting.R;

class TextureViewHolder {
	
	final TextureAdapter adapter;
	
	ImageView image;
	
	public TextureViewHolder(TextureAdapter adapter, View view) {
		this.adapter = adapter;
		image = (ImageView) view.findViewById(R.id.img_texture);
	}
	
	public void bind( int position ){
		image.setBackgroundResource(ColorPalette.SMALL_ICON_RES[position]);
		
		if ( position == adapter.mSelectedPosition ) {
			image.setImageResource(R.drawable.color_square);
		} else {
			// Clearing the image keeps a recycled view from showing an earlier row's marker.
			image.setImageBitmap(null);
		}
	}
}
