/*
 * Builds the launcher activity through Robolectric's full create, start and resume path, prints
 * its window title and, depth first, the text of every TextView under the decor view, then renders
 * the decor view into a bitmap and saves it as a PNG.
 */
package clark.photoframe.happyholiphotoframes;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app's launcher screen under Robolectric, prints the texts on it and writes
 * target/start-screen.png. Run with: mvn -B -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
	@Test
	public void start() throws Exception {
		jclarkGracieStartActivity start = Robolectric.setupActivity(jclarkGracieStartActivity.class);
		System.out.println("Window title: " + shadowOf(start.getWindow()).getTitle());
		View screen = start.getWindow().getDecorView();
		printTexts(screen);
		// The bitmap takes the decor view's laid-out size, and a zero width or height would make
		// createBitmap throw; native graphics mode is what makes draw produce real pixels.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
			// PNG is lossless, so the quality argument of 100 has no effect.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to target/start-screen.png");
	}

	void printTexts(View view) {
		if (view instanceof TextView)
			System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printTexts(((ViewGroup) view).getChildAt(i));
	}
}
