package com.calriren;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Helpers for external storage: a static copier between streams, creation of an empty named file
 * under MyDirectory, and listing of a package's Android/data folder. The stored context is used
 * only to show a toast when storage is not mounted.
 */
public class helputility {
	Context c;
	public helputility(Context c)
	{
		this.c=c;
	}
	/**
	 * Reads up to 1024 bytes at a time and writes exactly the count read, stopping at -1.
	 * Exceptions end the copy without reaching the caller, and the caller keeps ownership of both
	 * streams.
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
			// Parent folders are created first so that createNewFile has a directory to write
			// into. An existing file is left unchanged.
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
	 * A missing folder is created before listing. If f is not a readable directory, list gives
	 * null, which is returned and stored in files.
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
