package com.am.fourpicsoneword.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Adapter with the four pictures of a puzzle level.
 */
public class PicturesAdapter extends BaseAdapter {

	private final Context context;
	private final int[] pictureIds;

	/**
	 * @param context    Context.
	 * @param pictureIds Drawable IDs of the level pictures.
	 */
	public PicturesAdapter(Context context, int[] pictureIds) {
		this.context = context;
		this.pictureIds = pictureIds;
	}

	@Override
	public int getCount() {
		return pictureIds.length;
	}

	@Override
	public Integer getItem(int position) {
		return pictureIds[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(context);
		}
		imageView.setImageResource(pictureIds[position]);
		return imageView;
	}
}
