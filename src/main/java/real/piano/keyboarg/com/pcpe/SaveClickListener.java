/*
 * Saves the current Clock take as a text file under the first free RecordingN name on external
 * storage, logs the outcome, and closes the dialog after a write error too.
 */
package real.piano.keyboarg.com.pcpe;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

class SaveClickListener
implements android.view.View.OnClickListener
{
	final PCPE_ACT_ACKSLVM_PIANO activity;
	private final Dialog dialog;

	SaveClickListener(PCPE_ACT_ACKSLVM_PIANO piano, Dialog shownDialog)
	{
		super();
		activity = piano;
		dialog = shownDialog;
	}

	/**
	 * Writes the take to a new file in the recordings folder, then closes the dialog.
	 */
	public void onClick(View v)
	{
		File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "/CouldSys/PianoReal");
		// Creates the folder with any missing parents; an existing folder is left as it is.
		mediaStorageDir.mkdirs();
		int n = 1;
		File file = new File(mediaStorageDir, "Recording" + n);
		// Counts up from 1: with Recording1 and Recording2 present the take goes to Recording3,
		// and a gap, e.g. a deleted Recording1, is filled first.
		while (file.exists())
		{
			n++;
			file = new File(mediaStorageDir, "Recording" + n);
		}
		try
		{
			FileWriter writer = new FileWriter(file);
			try
			{
				writer.write(Clock.take());
			} finally
			{
				writer.close();
			}
			DebugLog.log("tag", "Saved " + file.getName());
		} catch (IOException e)
		{
			DebugLog.log("tag", "Not Saved : " + e.getMessage());
		}
		dialog.dismiss();
	}
}
