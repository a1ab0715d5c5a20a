/*
 * Start screen with three buttons. Two of them open jclarkPhotoFrameSetActivitiy with an int extra
 * "tag" of 1 or 2, and the third opens the publisher's store listing. Before opening the frame
 * screen, both frame buttons pass 1 to jclarkfixdata.staticvaluecheck.staticvalueset. An
 * interstitial ad is requested once in onCreate, then shown after each button action and on back
 * if it has finished loading. The screen is kept on from onCreate until onStop or onDestroy clears
 * the flag.
 */
package clark.photoframe.happyholiphotoframes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class jclarkGracieStartActivity extends Activity implements OnClickListener {
	Button gallary,camera,more;
	ImageView iv;
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private InterstitialAd entryad;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jclarkstartgracieactivity);
		// The ad is requested only here, so isLoaded() stays false until this request completes
		// and early taps show no ad.
		entryad = new InterstitialAd(this);
		entryad.setAdUnitId(AD_UNIT_ID);
		AdRequest adRequest = new AdRequest.Builder().build();
		entryad.loadAd(adRequest);
		String applicationName =getResources().getString(R.string.app_name);
		getWindow().setTitle(applicationName);		
		// The flag is cleared again in onStop and onDestroy, so it lasts only while the screen is
		// in the foreground.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		gallary = findViewById(R.id.photo_button);
		camera = findViewById(R.id.camera);
		more = findViewById(R.id.more);
		
		
		gallary.setOnClickListener(this);
		camera.setOnClickListener(this);
		more.setOnClickListener(this);
	}

	@Override
	public  void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.photo_button:
		
			System.gc();
		
			Intent new_act=new Intent(jclarkGracieStartActivity.this, jclarkPhotoFrameSetActivitiy.class);
			new_act.putExtra("tag", 1);
			// if 1 open gallary 
			jclarkfixdata.staticvaluecheck.staticvalueset(1);
			// The frame screen is started first and the ad is shown after it, so the ad appears
			// over the new screen.
			startActivity(new_act);
			if(entryad.isLoaded())
			{
				
				entryad.show();					
			}
			
			
			
			break;
			
		case R.id.camera:
			System.gc();
			Intent camera_act=new Intent(jclarkGracieStartActivity.this, jclarkPhotoFrameSetActivitiy.class);
			camera_act.putExtra("tag", 2);
			// if 2 open camera
			jclarkfixdata.staticvaluecheck.staticvalueset(1);
			// Only the tag extra differs from the gallery branch; the static value passed is 1 in
			// both.
			startActivity(camera_act);
			if(entryad.isLoaded())
			{
				
				entryad.show();					
			}
			break;
			
			
		case R.id.more:
			// If nothing opens the web address, the catch asks the store app for the same publisher.
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://play.google.com/store/apps/developer?id=Sample+Studio")));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://search?q=pub:Sample+Studio")));

			}
			if(entryad.isLoaded())
			{
				
				entryad.show();					
			}
			break;		
		}
		
	}

	
	/**
	 * Ending any contextual action mode closes this screen.
	 */
	@Override
	public void onActionModeFinished(ActionMode mode) {
		finish();
	}
	@Override
	protected void onStop() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onStop();
	}
	@Override
	protected void onDestroy() {		
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);	
		super.onDestroy();
	
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
	}
	@Override
	public void onBackPressed() {
		
		// Back shows a ready ad and then finishes, so the ad opens as this screen closes.
		if(entryad.isLoaded())
		{
			
			entryad.show();					
		}
		
		finish();
		System.gc();
	}
	
}
