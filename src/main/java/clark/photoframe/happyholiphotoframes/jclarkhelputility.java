/*
 * Storage helpers: a static stream copier, plus two methods that work under external storage. One
 * creates an empty file in MyDirectory and the other lists a package's data folder. The context
 * from the constructor is used only for the toast shown when storage is not mounted.
 */
package clark.photoframe.happyholiphotoframes;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class jclarkhelputility {
	Context c;
	public jclarkhelputility(Context c)
	{
		this.c=c;
	}
	/**
	 * Copies in 1024-byte chunks until read returns -1. Any exception ends the loop and is not
	 * passed on, and neither stream is closed here.
	 */
	public static void CopyStream(InputStream is, OutputStream os)
	{
		try
		{
			final int buffer_size=1024;
			byte[] bytes=new byte[buffer_size];
			for(;;)
			{
			  int count=is.read(bytes, 0, buffer_size);
			  if(count==-1)
			      break;
			  os.write(bytes, 0, count);
			  }
			 }
			 catch(Exception ex){}
	}	
	 void createNewFileinSdcard(String filename)
	{				
		String state = Environment.getExternalStorageState();
		if (!Environment.MEDIA_MOUNTED.equals(state)) {
			Toast.makeText(c,"Media Not Mounted",Toast.LENGTH_LONG).show();
		}
		else
		{
			File Newfile = new File(Environment.getExternalStorageDirectory()+File.separator+"MyDirectory",filename);
			// mkdirs creates MyDirectory when it is missing, and createNewFile leaves an existing
			// file as it is.
			Newfile.getParentFile().mkdirs();

			try {
				Newfile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}

	}
	String files[];
	/**
	 * Creates the folder if it is absent, then lists it. File.list returns null when the path is
	 * not a readable directory, and the result is also kept in files.
	 */
	String[] getAllnames(String packagename)
	{
		File f=new File(Environment.getExternalStorageDirectory()+File.separator+"Android"+File.separator+"data"+File.separator+packagename);
		 
		 if(!f.exists())
		 {
			 f.mkdirs();
		 }
		 files=f.list();
		return files;		
	}
}
