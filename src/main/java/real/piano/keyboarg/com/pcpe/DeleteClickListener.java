/*
 * Deletes the named recording from the PianoReal folder on external storage, shows the activity's
 * ad only when the delete succeeds, and dismisses the dialog it was built with. It then recreates
 * the folder if needed. It may also close the recording list dialog, and it refreshes the
 * activity's list adapter so the list no longer shows the deleted file.
 */
package real.piano.keyboarg.com.pcpe;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;

import java.io.File;

class DeleteClickListener implements android.view.View.OnClickListener
{
	final PCPE_ACT_ACKSLVM_PIANO activity;
	private final Dialog dialog;
	private final String fileName;

	DeleteClickListener(PCPE_ACT_ACKSLVM_PIANO piano, String name, Dialog shownDialog)
	{
		super();
		activity = piano;
		fileName = name;
		dialog = shownDialog;
	}

	public void onClick(View v)
	{
		DebugLog.log("tag", "s :" + fileName);
		File file = new File(Environment.getExternalStorageDirectory(), "/CouldSys/PianoReal/" + fileName);
		if(file.delete())
		{
			DebugLog.log("tag", "Delete Sucsses");
			activity.showAd();
		}
		 else
		 {
			 DebugLog.log("tag", "Not Delete ");
		 }
		dialog.dismiss();
		
		 File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "/CouldSys/PianoReal");
		 mediaStorageDir.mkdirs();
		 // Once the last recording is gone, or the folder can't be listed, the list dialog closes too.
		 File[] left = mediaStorageDir.listFiles();
		 if(left == null || left.length==0){
			 activity.dialogBuilder.dismiss();
		 }
		 activity.listAdapter.refresh();
	}
}
