/*
 * Checks the file helper: copying a stream, creating a file in MyDirectory on external storage
 * only while the storage state is mounted, and listing a package's folder under Android/data. The
 * same creation method is also reached by reflection on two helper classes in other packages.
 */
package clark.photoframe.happyholiphotoframes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FileHelperTest {
	jclarkhelputility helper = new jclarkhelputility(RuntimeEnvironment.getApplication());
	File myDirectory = new File(Environment.getExternalStorageDirectory(), "MyDirectory");

	@Test
	public void copiesAStreamWhole() {
		// Byte values i wrap every 256, so a dropped, repeated or reordered chunk of the 2500
		// bytes changes the copied array.
		byte[] data = new byte[2500];
		for (int i = 0; i < data.length; i++)
			data[i] = (byte) i;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		jclarkhelputility.CopyStream(new ByteArrayInputStream(data), out);
		assertArrayEquals(data, out.toByteArray());
	}

	@Test
	public void createsTheFileOnlyWhenMounted() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		helper.createNewFileinSdcard("a.txt");
		assertEquals("Media Not Mounted", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(myDirectory, "a.txt").exists());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		helper.createNewFileinSdcard("a.txt");
		assertTrue(new File(myDirectory, "a.txt").exists());
	}

	@Test
	public void makesMyDirectoryWhenAbsent() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// getDeclaredMethod with setAccessible reaches the method whatever its access. Both
		// deletes must succeed, and a directory deletes only when empty, so each class has to
		// create MyDirectory itself after the previous one removed it.
		for (Class<?> helperClass : new Class<?>[] {com.oblato.helputility.class, com.privero.helputility.class}) {
			Method create = helperClass.getDeclaredMethod("createNewFileinSdcard", String.class);
			create.setAccessible(true);
			create.invoke(helperClass.getConstructor(Context.class).newInstance(RuntimeEnvironment.getApplication()), "b.txt");
			assertTrue(helperClass.getName(), new File(myDirectory, "b.txt").delete() && myDirectory.delete());
		}
	}

	@Test
	public void listsThePackageFolderMakingItWhenAbsent() throws Exception {
		assertEquals(0, helper.getAllnames("p.q").length);
		// createNewFile throws without its parent folder, so this passes only if the first
		// getAllnames call created Android/data/p.q.
		new File(Environment.getExternalStorageDirectory(), "Android/data/p.q/x").createNewFile();
		assertArrayEquals(new String[] {"x"}, helper.getAllnames("p.q"));
	}
}
