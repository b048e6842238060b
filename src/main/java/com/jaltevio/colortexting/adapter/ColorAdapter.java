/*
 * Supplies palette colors to a list or grid, mapping each row index to ColorPalette.colorAt and
 * marking one index as selected. ColorViewHolder reads mSelectedPosition to draw the marker, so
 * every selection change goes through setSelectedPosition to refresh the rows.
 */
package com.jaltevio.colortexting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jaltevio.colortexting.ColorPalette;
import com.jaltevio.colortexting.R;

import java.util.Random;

public class ColorAdapter extends BaseAdapter {

	private Context mContext;
	
	/**
	 * Index of the highlighted row; ColorViewHolder compares each bound position against it.
	 */
	int mSelectedPosition = 5;

	public ColorAdapter(Context context) {
		mContext = context;
	}

	/**
	 * Picks an index in [0, getCount()), marks it selected and returns that palette color; an
	 * empty palette makes nextInt throw IllegalArgumentException.
	 */
	public int pickRandom(){
		Random random = new Random(System.nanoTime()); 
		int index = random.nextInt(getCount());
		setSelectedPosition(index);
		return ColorPalette.colorAt(index);
	}
	
	public void setSelectedPosition(int position) {
		mSelectedPosition = position;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return ColorPalette.PALETTE.length;
	}

	@Override
	public Object getItem(int position) {
		return ColorPalette.colorAt(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ColorViewHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_color, null);

			holder = new ColorViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ColorViewHolder) convertView.getTag();
		}

		holder.bind(position);
		return convertView;
	}
}
