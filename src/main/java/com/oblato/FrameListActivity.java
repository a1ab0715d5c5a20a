/*
 * Grid picker for frame images. onCreate lists the "frame" asset folder and gives the names to
 * Frame_LazyAdapter, and a tap returns the tapped position as "frame_pos" with RESULT_OK and
 * closes the screen. A screen-bright wake lock is created in onCreate, acquired in onResume and
 * released in onPause, so the screen stays lit only while this screen is shown. An interstitial ad
 * is requested at start and shown, if ready, after a pick or on back.
 */
package com.oblato;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import clark.photoframe.happyholiphotoframes.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class FrameListActivity extends Activity implements OnItemClickListener, OnClickListener {
	String names[];
	WakeLock mlock;
	
	private InterstitialAd entryad;
	private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	@Override
	protected void onPause() {
        // The lock is acquired in onResume, so each pause releases the acquire from the preceding
        // resume.
        if (mlock !=null) { 
        	mlock.release(); 
        }
		                                                                                               
        super.onPause();                                                                                       
}                                                                                                   

@Override
protected void onDestroy() {
	super.onDestroy();
	System.gc();
}

@Override
protected void onResume() {
        // onCreate runs before the first onResume, so the lock exists by the time this check is
        // reached.
        if (mlock !=null) { 
        	mlock.acquire(); 
        }
        super.onResume();                                                                                       
	                                                                                                            
}  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jclarkframepplist);
		entryad = new InterstitialAd(this);
		entryad.setAdUnitId(AD_UNIT_ID);
		AdRequest adRequest = new AdRequest.Builder().build();
		entryad.loadAd(adRequest);
		// The wake lock is only created here; holding it starts in onResume.
		PowerManager pm = (PowerManager)this.getSystemService(Context.POWER_SERVICE);									// android power manager PowerManager use for control phone power battry that
		mlock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "lock");	

		AssetManager am=this.getAssets();
		try {
			// If listing fails, names stays null and the adapter receives null.
			names=am.list("frame");
		} catch (IOException e) {
			e.printStackTrace();
		}
		GridView gv=findViewById(R.id.GridView1);
		gv.setAdapter(new Frame_LazyAdapter(this, names));
		gv.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The intent names no target; it only carries the position back to the activity that
		// started this one for a result.
		Intent it=new Intent();
		it.putExtra("frame_pos", position);
		// position indexes the names array from the "frame" asset folder.
		FrameListActivity.this.setResult(RESULT_OK, it);
		finish();
		// Zero animation ids drop the closing transition, so the picker disappears without
		// animating.
		overridePendingTransition(0, 0);
		
		// The ad is shown after finish, so it opens as the picker closes.
		if(entryad.isLoaded())
		{
			
			entryad.show();					
		}
		
	
	}
	@Override
	public void onBackPressed() {
		
		if(entryad.isLoaded())
		{
			
			entryad.show();					
		}
		
		// Activity.onBackPressed already finishes the screen, so the finish() after it has no
		// further effect.
		super.onBackPressed();
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.GridView1:
			break;
		}
		
	}
}
