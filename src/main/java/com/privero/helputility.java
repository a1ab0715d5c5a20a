package com.privero;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Storage and stream helpers. A static method copies an input stream into an output stream. One
 * instance method makes an empty file under MyDirectory on external storage, and another lists the
 * Android/data folder of a given package. The constructor's context is needed only for the toast
 * raised when storage is not mounted.
 */
public class helputility {
	Context c;
	public helputility(Context c)
	{
		this.c=c;
	}
	/**
	 * Each pass reads at most 1024 bytes and writes the count actually read, ending when read
	 * returns -1. Any exception breaks off the copy without being rethrown, and closing both
	 * streams stays with the caller.
	 */
	public static void CopyStream(InputStream is, OutputStream os)
	{
        final int buffer_size=1024;
        try
        {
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
			// The parent MyDirectory is made before createNewFile runs, and a file that already
			// exists is kept as it is.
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
	 * Creates the package folder if it does not exist, then lists it. File.list returns null when
	 * the path is not a readable directory, and that value is both returned and stored in files.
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
