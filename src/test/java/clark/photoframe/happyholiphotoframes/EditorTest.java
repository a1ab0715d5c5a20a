/*
 * Drives the frame editor by faking the answers to the activities it starts: open sets the shared
 * entry flag and builds the editor with a tag, the shadow activity hands back the intent the
 * editor started, and receiveResult feeds a chosen answer into onActivityResult. The tests then
 * check PictureView1.objects, the flag, the frame's pixels and the selection after touches.
 */
package clark.photoframe.happyholiphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;

import com.calriren.DragableObject1;
import com.calriren.PictureView1;
import com.oblato.FrameListActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
	/**
	 * Serves as the camera result and, encoded as PNG, as the gallery file; its 2:1 shape sets the
	 * touch coordinates below.
	 */
	Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);

	jclarkPhotoFrameSetActivitiy open(int tag) {
		// A flag of 1 makes onCreate clear PictureView1.objects and start a pick or capture
		// request; setup then runs create, start and resume.
		jclarkfixdata.staticvaluecheck.staticvalueset(1);
		Intent intent = new Intent().putExtra("tag", tag);
		return Robolectric.buildActivity(jclarkPhotoFrameSetActivitiy.class, intent).setup().get();
	}

	jclarkPhotoFrameSetActivitiy openWithCameraPhoto() {
		jclarkPhotoFrameSetActivitiy editor = open(2);
		IntentForResult asked = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
		shadowOf(editor).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
		return editor;
	}

	@Test
	public void galleryPictureAppearsAsOneObject() {
		Uri picked = Uri.parse("content://photos/picked/7");
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		photo.compress(Bitmap.CompressFormat.PNG, 100, png);
		jclarkPhotoFrameSetActivitiy editor = open(1);
		// Registered before the result arrives, because onActivityResult loads the picked URI
		// synchronously and needs the PNG bytes readable there.
		shadowOf(editor.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));
		IntentForResult asked = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
		shadowOf(editor).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picked));
		assertEquals(1, PictureView1.objects.size());
		assertEquals(0, jclarkfixdata.staticvaluecheck.value);
	}

	@Test
	public void cameraPhotoAppearsAsOneObject() {
		openWithCameraPhoto();
		assertEquals(1, PictureView1.objects.size());
	}

	@Test
	public void cancellingThePictureClosesTheEditorAndARecreatedEditorAsksNothing() {
		jclarkPhotoFrameSetActivitiy editor = open(1);
		// A cancelled pick carries a request code other than FRAME_REQUEST, so the editor calls
		// finish. The second editor is built with no flag set, and the first one left it at 0, so
		// it starts no request.
		shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertTrue(editor.isFinishing());
		jclarkPhotoFrameSetActivitiy again = Robolectric.buildActivity(jclarkPhotoFrameSetActivitiy.class).setup().get();
		assertEquals(null, shadowOf(again).getNextStartedActivityForResult());
	}

	@Test
	public void chosenFrameShowsOverThePhoto() {
		jclarkPhotoFrameSetActivitiy editor = openWithCameraPhoto();
		editor.findViewById(R.id.frame_button).performClick();
		IntentForResult asked = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(FrameListActivity.class.getName(), asked.intent.getComponent().getClassName());
		shadowOf(editor).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("frame_pos", 2));
		Bitmap frame = ((BitmapDrawable) editor.frameImage.getDrawable()).getBitmap();
		// frame_pos 2 makes showFrame load the third name listed in the frame asset folder; the
		// expected colour is that asset's top-left pixel.
		assertEquals(Color.rgb(30, 80, 220), frame.getPixel(0, 0));
	}

	boolean touch(PictureView1 view, int action, int x, int y) {
		// Each event is followed by a full draw pass before the first object's selection flag is
		// read.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		view.draw(new Canvas(Bitmap.createBitmap(430, 430, Bitmap.Config.ARGB_8888)));
		return PictureView1.objects.get(0).isDrawRect;
	}

	@Test
	public void dragMovesTheSelectedPhotoAndEmptySpaceClearsTheSelection() {
		PictureView1 view = openWithCameraPhoto().pictureView;
		DragableObject1 picture = PictureView1.objects.get(0);
		// These probes fit a 430x215 rect at the origin: Rect.contains excludes the right and
		// bottom edges, so 429,214 is inside and 100,216 just below. The drag moves 20,50 then
		// 10,10, 30 right and 60 down in all, so afterwards 100,270 is inside and 100,50 above.
		assertTrue(picture.grab(429, 214));
		assertFalse(picture.grab(100, 216));
		assertTrue(touch(view, MotionEvent.ACTION_DOWN, 100, 100));
		touch(view, MotionEvent.ACTION_MOVE, 120, 150);
		touch(view, MotionEvent.ACTION_UP, 130, 160);
		assertTrue(picture.grab(100, 270));
		assertFalse(picture.grab(100, 50));
		assertFalse(touch(view, MotionEvent.ACTION_DOWN, 10, 10));
	}
}
