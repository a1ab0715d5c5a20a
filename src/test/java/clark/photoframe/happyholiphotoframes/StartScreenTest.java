/*
 * Exercises the launcher screen: a fresh activity per test, buttons clicked through their view
 * ids, and the intent each click starts read back from the shadow activity.
 */
package clark.photoframe.happyholiphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
	/**
	 * JUnit makes a new test instance per test, so every test gets its own started activity.
	 */
	jclarkGracieStartActivity start = Robolectric.setupActivity(jclarkGracieStartActivity.class);

	Intent click(int id) {
		start.findViewById(id).performClick();
		// Returns null when the click starts no activity.
		return shadowOf(start).getNextStartedActivity();
	}

	@Test
	public void opensTitledAndKeepsTheScreenOn() {
		assertEquals("Photo Frames", shadowOf(start.getWindow()).getTitle());
		// Masks FLAG_KEEP_SCREEN_ON out of the window's attribute flags.
		assertTrue((start.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void galleryAndCameraOpenTheEditorWithTheirTag() {
		// The flag is reset before each click, so reading 1 afterwards proves the click itself set
		// it.
		jclarkfixdata.staticvaluecheck.staticvalueset(0);
		Intent gallery = click(R.id.photo_button);
		assertEquals(jclarkPhotoFrameSetActivitiy.class.getName(), gallery.getComponent().getClassName());
		assertEquals(1, gallery.getIntExtra("tag", 0));
		assertEquals(1, jclarkfixdata.staticvaluecheck.value);
		jclarkfixdata.staticvaluecheck.staticvalueset(0);
		Intent camera = click(R.id.camera);
		assertEquals(jclarkPhotoFrameSetActivitiy.class.getName(), camera.getComponent().getClassName());
		assertEquals(2, camera.getIntExtra("tag", 0));
		assertEquals(1, jclarkfixdata.staticvaluecheck.value);
	}

	@Test
	public void moreOpensTheStorePage() {
		Intent more = click(R.id.more);
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		// The view intent's data must equal the fixed store URI exactly, query included.
		assertEquals(Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Studio"), more.getData());
	}

	@Test
	public void backClosesTheScreen() {
		start.onBackPressed();
		assertTrue(start.isFinishing());
	}

	@Test
	public void titleScreenShowsTheAppName() {
		jclarkmoreact title = Robolectric.setupActivity(jclarkmoreact.class);
		assertEquals("Photo Frames", ((TextView) title.findViewById(R.id.txtTitle)).getText().toString());
	}
}
