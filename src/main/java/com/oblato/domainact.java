/*
 * Abstract activity base that turns on an empty options menu and gives subclasses the Universal
 * Image Loader singleton.
 */
package com.oblato;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Menu;

import com.nostra13.universalimageloader.core.ImageLoader;

@SuppressLint("Registered")
public abstract class domainact extends Activity{
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	protected ImageLoader imageLoader = ImageLoader.getInstance();	

}
