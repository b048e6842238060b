/*
 * Lists the font files named in a string-array resource and marks one as selected. Rows alternate
 * between two layouts by even and odd position, and FontViewHolder loads each font from the
 * assets, showing position 0 as the system default typeface. Selection changes go through
 * setSelectedPosition so the highlight is redrawn.
 */
package com.jaltevio.colortexting.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jaltevio.colortexting.R;

import java.util.Random;

public class FontAdapter extends BaseAdapter {

	private Context mContext;

	int mSelectedPosition = 0;

	String[] mFonts;

	AssetManager mAssets;

	public FontAdapter(Context context) {
		mContext = context;
		mFonts = context.getResources().getStringArray(R.array.ttf_string_array);
		mAssets = context.getAssets();
	}

	/**
	 * Picks an index in [0, getCount()), marks it selected and returns its entry from the font
	 * array.
	 */
	public String pickRandom() {
		Random random = new Random(System.nanoTime());
		int index = random.nextInt(getCount());
		setSelectedPosition(index);
		return mFonts[index];
	}

	public void setSelectedPosition(int position) {
		mSelectedPosition = position;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mFonts.length;
	}

	@Override
	public Object getItem(int position) {
		return mFonts[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// Position 3, for example, gives type 1 and the odd-row layout; getViewTypeCount must stay
		// 2 to match these two values, so recycled views come back with the right layout.
		return position % 2 == 0 ? 0 : 1;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		FontViewHolder holder;
		if (convertView == null) {
			View view;
			if (getItemViewType(position) == 0) {
				view = LayoutInflater.from(mContext).inflate(
						R.layout.item_list_even, parent, false);
			} else {
				view = LayoutInflater.from(mContext).inflate(
						R.layout.item_list_odd, parent, false);
			}
			holder = new FontViewHolder(this, view);
			view.setTag(holder);
			convertView = view;
		} else {
			holder = (FontViewHolder) convertView.getTag();
		}

		holder.bind(position);
		return convertView;
	}
}
