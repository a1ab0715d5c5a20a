/*
 * Screen that shows the app name from string resources in its txtTitle view.
 */
package clark.photoframe.happyholiphotoframes;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class jclarkmoreact extends Activity {
	String applicationName;
	TextView title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jclarkmoreactty);
		// The title is read from R.string.app_name, so a localized name shows if the resources
		// provide one.
		applicationName=getResources().getString(R.string.app_name);
		title = findViewById(R.id.txtTitle);
		title.setText(applicationName);
	}	

}
