/*
 * Abstract activity base that enables the options menu without adding items and gives subclasses
 * the Universal Image Loader singleton.
 */
package clark.photoframe.happyholiphotoframes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Menu;

import com.nostra13.universalimageloader.core.ImageLoader;

@SuppressLint("Registered")
public abstract class jclarkdomainact extends Activity{
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	protected ImageLoader imageLoader = ImageLoader.getInstance();	


}
