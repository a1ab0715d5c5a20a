package clark.photoframe.happyholiphotoframes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calriren.PictureView1;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.oblato.FrameListActivity;

import java.io.IOException;

/**
 * Frame editor: the picture from the gallery ("tag" 1) or the camera ("tag" 2) lies on a
 * PictureView1 under the frame chosen from FrameListActivity.
 */
public class jclarkPhotoFrameSetActivitiy extends jclarkdomainact implements OnClickListener {
	/**
	 * The gallery and camera requests use their tag, 1 or 2, as the request code, so frame choice
	 * needs a third code to be told apart in onActivityResult.
	 */
	static final int FRAME_REQUEST = 3;
	PictureView1 pictureView;
	ImageView frameImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jclarkphotoframeset);
		// Initialise only once, because the loader is shared across screens; loadImageSync below
		// needs an initialised loader.
		if (!imageLoader.isInited())
			imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		frameImage = findViewById(R.id.frame_image);
		pictureView = new PictureView1(this, frameImage);
		((FrameLayout) findViewById(R.id.picture_area)).addView(pictureView, 0);
		findViewById(R.id.frame_button).setOnClickListener(this);
		// Until a frame is chosen, the first file listed in the "frame" assets is shown.
		showFrame(0);
		if (jclarkfixdata.staticvaluecheck.value == 1) {
			// A fresh entry starts with an empty canvas and asks once; a recreated editor keeps its
			// picture.
			PictureView1.objects.clear();
			// A missing tag means gallery, and any tag other than 2 is treated as gallery too.
			int tag = getIntent().getIntExtra("tag", 1);
			Intent ask = tag == 2 ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
					: new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(ask, tag);
			// Resetting to 0 makes an editor recreated later skip the picture request.
			jclarkfixdata.staticvaluecheck.staticvalueset(0);
		}
	}

	@Override
	public void onClick(View v) {
		startActivityForResult(new Intent(this, FrameListActivity.class), FRAME_REQUEST);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			// Cancelling the gallery or the camera closes the editor back to the start screen.
			if (requestCode != FRAME_REQUEST)
				finish();
		} else if (requestCode == FRAME_REQUEST) {
			// A missing "frame_pos" falls back to the first frame.
			showFrame(data.getIntExtra("frame_pos", 0));
		} else if (requestCode == 2) {
			// The camera, asked without an output location, returns its picture as a bitmap in the
			// "data" extra.
			pictureView.setClipartBitmap((Bitmap) data.getExtras().get("data"));
		} else {
			pictureView.setClipartBitmap(imageLoader.loadImageSync(data.getData().toString()));
		}
	}

	void showFrame(int pos) {
		try {
			// A position beyond the listing throws ArrayIndexOutOfBoundsException, which only
			// IOException handling does not catch.
			frameImage.setImageBitmap(imageLoader.loadImageSync("assets://frame/" + getAssets().list("frame")[pos]));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
