/*
 * Custom view that draws a stack of DragableObject1 items and passes touches to them. The items
 * live in a static list shared by every instance, and later entries draw on top of earlier ones.
 * setClipartBitmap appends a bitmap as a new item and selects it. A touch-down selects the topmost
 * item whose grab accepts the point, and the rest of that gesture goes to the selected item.
 */
package com.calriren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import clark.photoframe.happyholiphotoframes.jclarkPhotoFrameSetActivitiy;

import java.util.ArrayList;

public class PictureView1 extends View {
	
	jclarkPhotoFrameSetActivitiy context;
    DragableObject1 dobj;

	/**
	 * Static, so items added through one view remain in the list for any other instance while the
	 * class is loaded.
	 */
	public static  ArrayList<DragableObject1> objects = new ArrayList<DragableObject1>();
	/**
	 * Index in objects of the item last picked by touch; setClipartBitmap does not update it.
	 */
	public static int SelectedObjectNo;
	
	int canvasSize;ImageView iview;
	
	public PictureView1(jclarkPhotoFrameSetActivitiy context,ImageView iv) {
		super (context);
			
		this.context = context;
		// The fixed 430 is passed as both size arguments of every new DragableObject1.
		this.canvasSize = 430;
		iview=iv;
		
	}
	DragableObject1 selectedObject = null;
	public void onDraw (Canvas canvas) {
		
		// Requesting another draw from inside onDraw keeps the view redrawing every frame while it
		// is visible.
		invalidate();	
	
		for (DragableObject1 obj : objects) {
			
			obj.draw (canvas);
			// The outline flag is set after the item draws, so a selection change shows on the
			// following frame.
			if (obj == selectedObject)
				obj.isDrawRect = true;
			else
				obj.isDrawRect = false;
		}		
	}	
	
	public void setClipartBitmap(Bitmap bmp){
		
		if (bmp != null) {	
			DragableObject1 dobj = new DragableObject1(bmp,canvasSize,canvasSize,context,iview);
			objects.add(dobj);
			clearSelection();
			selectedObject = dobj;
			System.gc();	
			
		}
		postInvalidate();
	}
	
	/**
	 * Always returning true keeps this view receiving the move and up events that follow a down.
	 */
	public boolean onTouchEvent(MotionEvent event) {		
		int X = (int) event.getX();
		int Y = (int) event.getY();		

		HandleImageTouch(X, Y, event);

		invalidate();
		return true;
	}

	
	public void clearSelection(){
		selectedObject = null;
		
	}
	
	private boolean HandleImageTouch(int touchX, int touchY, MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// topmost object under the touch point gets selected
			for (int i = objects.size() - 1; i >= 0; i--) {
				// Scanning from the end tests the topmost item first; with items at index 0 and 1
				// overlapping, index 1 wins.
				DragableObject1 obj = objects.get(i);
				boolean onObject = obj.grab(touchX, touchY);
            	if(onObject){
            			clearSelection();
	                  	selectedObject = obj;
	                  	SelectedObjectNo = i;
	                  	selectedObject.handleTouch(event);
	                  	invalidate();
	                  	return true;
					
					
            	}else{
					// A miss clears the selection before lower items are tried, so if no item is
					// hit the selection ends up null.
					selectedObject = null;
					
            	}
           	
			}
			
		} else {
			// Moves, ups and other non-down events go only to the item chosen at the last down.
			if (selectedObject != null)
				selectedObject.handleTouch(event);
				
		}
		return false;
		
	}
}
