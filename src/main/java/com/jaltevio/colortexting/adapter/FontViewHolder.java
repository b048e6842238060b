package com.jaltevio.colortexting.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.jaltevio.colortexting.AppDefaults;
import com.jaltevio.colortexting.R;

class FontViewHolder {

	final FontAdapter adapter;

	TextView label;

	/**
	 * White text at size 28 is set once here because it is the same for every row.
	 */
	public FontViewHolder(FontAdapter adapter, View view) {
		this.adapter = adapter;
		label = (TextView) view.findViewById(R.id.tv_typeface);
		label.setTextColor(Color.WHITE);
		label.setTextSize(28);
	}

	@SuppressLint("DefaultLocale")
	public void bind(int position) {

		String fontItem;
		Typeface typeface;
		
		// The first entry stands for the system default typeface
		if (position == 0) {
			typeface = Typeface.DEFAULT;
			// The trailing dot gives the substring below a cut point, so the label shows the font
			// name alone.
			fontItem = AppDefaults.systemFontName + ".";
		} else {
			fontItem = adapter.mFonts[position];
			typeface = Typeface.createFromAsset(adapter.mAssets, fontItem);
		}

		// The label is the text before the first dot, lowercased, e.g. "Serif.ttf" shows "serif".
		// Every entry needs a dot, or indexOf gives -1 and substring throws.
		label.setText(fontItem.toLowerCase().substring(0,
				fontItem.indexOf(".")));

		label.setTypeface(typeface);

		// The selected row gets its own color. Other rows alternate colors to match the even and
		// odd layouts.
		if (adapter.mSelectedPosition == position) {
			label.setBackgroundResource(R.color.item_font_selected_color);
		} else {

			if (position % 2 == 0) {
				label.setBackgroundResource(R.color.item_font_even_color);
			} else {
				label.setBackgroundResource(R.color.item_font_odd_color);
			}

		}
	}
}
