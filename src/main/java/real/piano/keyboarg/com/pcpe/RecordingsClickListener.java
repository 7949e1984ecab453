package real.piano.keyboarg.com.pcpe;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class RecordingsClickListener
implements android.view.View.OnClickListener
{
	final PCPE_ACT_ACKSLVM_PIANO activity;

	RecordingsClickListener(PCPE_ACT_ACKSLVM_PIANO piano)
	{
		super();
		activity = piano;
	}
 
	@SuppressLint("ShowToast")
	public void onClick(View view)
	{
		File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "/CouldSys/PianoReal");
		// The folder is created first so listFiles finds a directory to scan.
		mediaStorageDir.mkdirs();
		// With nothing saved, or no folder to list, a toast is shown instead of an empty recording list.
		File[] recordings = mediaStorageDir.listFiles();
		if(recordings == null || recordings.length == 0)
		{
			 Toast.makeText(activity, "No Recording Avalable..", Toast.LENGTH_SHORT).show();
		}
		else
		{
			 activity.showRecordingList();
		}
	}
}
