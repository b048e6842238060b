/*
 * Offers texture thumbnails from ColorPalette.SMALL_ICON_RES with one marked as selected;
 * TextureViewHolder draws the marker from mSelectedPosition. setSelectedPosition refreshes the
 * views after each change.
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

public class TextureAdapter extends BaseAdapter {

	private Context mContext;
	
	int mSelectedPosition = 5;
	
	public TextureAdapter(Context context) {
		mContext = context;
	}
	
	/**
	 * Draws an index below SMALL_ICON_RES.length but returns the entry from BIG_ICON_RES, so the
	 * two arrays must line up by index, with BIG_ICON_RES at least as long. An empty thumbnail
	 * array makes nextInt throw.
	 */
	public int pickRandom(){
		Random random = new Random(System.nanoTime()); 
		int index = random.nextInt(getCount());
		setSelectedPosition(index);
		return ColorPalette.BIG_ICON_RES[index];
	}
	
	public void setSelectedPosition(int position){
		mSelectedPosition = position;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return ColorPalette.SMALL_ICON_RES.length;
	}

	@Override
	public Object getItem(int position) {
		return ColorPalette.SMALL_ICON_RES[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		TextureViewHolder holder;
		
		if ( convertView == null ){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_texture, null);
			
			holder = new TextureViewHolder(this, convertView);
			
			convertView.setTag(holder);
			
		} else {	
			holder = (TextureViewHolder) convertView.getTag();
		}	
		
		holder.bind(position);
		return convertView;
	}
}
