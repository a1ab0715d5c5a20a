/*
 * Holds one bitmap and the rect it is drawn into, sized once to fit the given width and height
 * without changing its shape. A caller tests a touch with grab, feeds the events of a drag to
 * handleTouch, which moves the rect, and calls draw to paint the bitmap there, with a yellow
 * outline while isDrawRect is set.
 */
package com.calriren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.ImageView;

import clark.photoframe.happyholiphotoframes.jclarkPhotoFrameSetActivitiy;

/**
 * One picture on the PictureView1 canvas, scaled to fit the width and height it is given; the
 * finger drags it from down to up.
 */
public class DragableObject1 {
	Bitmap bmp;
	Rect rect;
	public boolean isDrawRect;
	int lastX, lastY;
	Paint outline = new Paint();

	public DragableObject1(Bitmap bmp, int width, int height, jclarkPhotoFrameSetActivitiy context, ImageView iv) {
		this.bmp = bmp;
		// The smaller ratio makes the whole bitmap fit: a 200x100 bitmap given 430x430 has ratios
		// 2.15 and 4.3, takes 2.15 and gets a 430x215 rect at the origin.
		float scale = Math.min((float) width / bmp.getWidth(), (float) height / bmp.getHeight());
		rect = new Rect(0, 0, Math.round(bmp.getWidth() * scale), Math.round(bmp.getHeight() * scale));
		outline.setStyle(Paint.Style.STROKE);
		outline.setStrokeWidth(4);
		outline.setColor(Color.YELLOW);
	}

	public void draw(Canvas canvas) {
		canvas.drawBitmap(bmp, null, rect, null);
		if (isDrawRect)
			canvas.drawRect(rect, outline);
	}

	public boolean grab(int x, int y) {
		return rect.contains(x, y);
	}

	public void handleTouch(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		// A down event only records the anchor; every other action moves the rect by the distance
		// from the previous event, so a down at 100,100 and then a move to 120,150 shifts it 20
		// right and 50 down.
		if (event.getAction() != MotionEvent.ACTION_DOWN)
			rect.offset(x - lastX, y - lastY);
		lastX = x;
		lastY = y;
	}
}
