/*
 * Maps an array of asset file names to image cells: each position's item is its name and its id is
 * the position itself, and getView decodes frame/<name> from the app's assets into an ImageView,
 * reusing the recycled view when the list passes one.
 */
package com.oblato;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * One cell per frame name, each showing that frame's picture from the "frame" asset folder.
 */
public class Frame_LazyAdapter extends BaseAdapter {
	Activity activity;
	String names[];

	public Frame_LazyAdapter(Activity a, String[] names) {
		activity = a;
		this.names = names;
	}

	@Override
	public int getCount() {
		return names.length;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView iv = convertView == null ? new ImageView(activity) : (ImageView) convertView;
		// The stream is opened and decoded again on every call and closed by the try block; an
		// IOException is only printed.
		try (InputStream frame = activity.getAssets().open("frame/" + names[position])) {
			iv.setImageDrawable(Drawable.createFromStream(frame, names[position]));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return iv;
	}
}
