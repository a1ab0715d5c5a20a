/*
 * Builds the frame list activity up to resumed and checks its grid, the result it returns for a
 * tapped cell, its wake lock across pause and resume, and back.
 */
package com.oblato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.PowerManager.WakeLock;
import android.widget.GridView;
import android.widget.ImageView;

import clark.photoframe.happyholiphotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class FrameListTest {
	/**
	 * These fields run for each test, so every test gets a freshly resumed activity and the
	 * controller that drives its later lifecycle steps.
	 */
	ActivityController<FrameListActivity> controller = Robolectric.buildActivity(FrameListActivity.class).setup();
	FrameListActivity list = controller.get();
	GridView grid = list.findViewById(R.id.GridView1);

	@Test
	public void showsEachFrameAndReturnsTheTappedPosition() {
		// Four children means all four cells were laid out, and each cell must hold a drawable.
		assertEquals(4, grid.getChildCount());
		for (int i = 0; i < 4; i++)
			assertNotNull(((ImageView) grid.getChildAt(i)).getDrawable());
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertTrue(list.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
		assertEquals(1, shadowOf(list).getResultIntent().getIntExtra("frame_pos", -1));
	}

	@Test
	public void holdsTheWakeLockOnlyWhileShowing() {
		// The same lock object must be released by pause and held again after resume.
		WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		controller.pause();
		assertFalse(lock.isHeld());
		controller.resume();
		assertTrue(lock.isHeld());
	}

	@Test
	public void backClosesTheList() {
		list.onBackPressed();
		assertTrue(list.isFinishing());
	}
}
