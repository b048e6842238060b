/*
 * Lists saved favorite texts, loaded from FavoriteRepository newest first, and hands each row to
 * FavoriteViewHolder. The adapter deletes nothing itself: a tap on a row's delete button reaches
 * the listener set here through FavoriteDeleteListener, and the shown list changes only when
 * reload() queries the repository again.
 */
package com.jaltevio.colortexting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jaltevio.colortexting.R;
import com.jaltevio.colortexting.model.TextEntity;
import com.jaltevio.colortexting.repository.FavoriteRepository;

import java.util.List;

public class FavoriteAdapter extends BaseAdapter {

	Context mContext;

	private FavoriteRepository mRepository;

	private List<TextEntity> mList;

	/**
	 * Read by FavoriteDeleteListener at click time; while it is null, delete taps do nothing.
	 */
	OnFavoriteDeleteListener mListener;

	public FavoriteAdapter(Context context) {
		mContext = context;
		mRepository = FavoriteRepository.getInstance(context);
		mList = mRepository.getAll();
	}

	public void reload() {
		mList = mRepository.getAll();
		notifyDataSetChanged();
	}

	public void setListener(OnFavoriteDeleteListener listener) {
		mListener = listener;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("ResourceType")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		FavoriteViewHolder holder;
		if (convertView == null) {
			// Inflating against parent without attaching gives the row the parent's layout params.
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_favorite, parent, false);
			holder = new FavoriteViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (FavoriteViewHolder) convertView.getTag();
		}

		holder.bind((TextEntity) getItem(position));

		return convertView;
	}
}
