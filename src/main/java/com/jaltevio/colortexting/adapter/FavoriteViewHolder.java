/*
 * Fills one favorite row from a TextEntity: timestamp, text, colors, texture and font. Rows are
 * recycled, so bind overwrites the text color, background and delete handler on every call,
 * leaving none of an earlier row's values.
 */
package com.jaltevio.colortexting.adapter;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltevio.colortexting.R;
import com.jaltevio.colortexting.model.TextEntity;
import com.jaltevio.colortexting.util.TimeUtils;

class FavoriteViewHolder {

	final FavoriteAdapter adapter;

	private TextView timeView;
	private TextView contentView;
	private ImageButton deleteButton;
	private ImageView backgroundView;
	/**
	 * Captured at construction, before any bind changes the color, so rows without a text color
	 * can return to the layout's own colors.
	 */
	private final ColorStateList defaultTextColors;

	public FavoriteViewHolder(FavoriteAdapter adapter, View view) {
		this.adapter = adapter;
		timeView = (TextView) view.findViewById(R.id.tv_time);
		contentView = (TextView) view.findViewById(R.id.tv_box);
		deleteButton = (ImageButton) view
				.findViewById(R.id.btn_delete_template);
		backgroundView = (ImageView) view.findViewById(R.id.img_tv_bg);
		defaultTextColors = contentView.getTextColors();
	}

	public void bind(TextEntity entity) {
		timeView.setText(TimeUtils.formatTime(entity.getTime(),
				"yyyy.MM.dd HH:mm"));
		contentView.setText(entity.getText());
		// A text or background color of 0 means none: the layout's text color, and no background
		// unless a texture is set below. A recycled view must not keep the previous row's style.
		if (entity.getTextColor() != 0) {
			contentView.setTextColor(entity.getTextColor());
		} else {
			contentView.setTextColor(defaultTextColors);
		}
		if (entity.getBgColor() != 0) {
			backgroundView.setImageDrawable(new ColorDrawable(entity
					.getBgColor()));
		} else {
			backgroundView.setImageDrawable(null);
		}
		String textureName = entity.getBgTextureName();
		if (!TextUtils.isEmpty(textureName)) {
			// Looks up a drawable by name in the app's package; it is applied after the color
			// drawable, so a texture replaces the background color.
			int id = adapter.mContext.getResources().getIdentifier(textureName,
					"drawable", adapter.mContext.getPackageName());
			backgroundView.setImageResource(id);
		}
		String fontString = entity.getFontName();
		if (!TextUtils.isEmpty(fontString)) {
			Typeface typeface;
			// The name "system" in any letter case selects the default typeface; any other name is
			// loaded as a font file from the assets on each bind.
			if ("system".equalsIgnoreCase(fontString)) {
				typeface = Typeface.DEFAULT;
			} else {
				typeface = Typeface.createFromAsset(
						adapter.mContext.getAssets(), fontString);
			}
			contentView.setTypeface(typeface);
		}
		// A new listener per bind ties the button to the entity shown now, not to a row the view
		// showed before recycling.
		deleteButton.setOnClickListener(new FavoriteDeleteListener(this, entity));
	}
}
