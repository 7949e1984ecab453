/*
 * One instance serves every row's delete button: the file to delete is read from the clicked
 * view's tag, which RecordingListAdapter sets for each row.
 */
package real.piano.keyboarg.com.pcpe;

import android.view.View;

class DeleteRowClickListener
implements android.view.View.OnClickListener
{
	final PCPE_ACT_ACKSLVM_PIANO activity;

	DeleteRowClickListener(PCPE_ACT_ACKSLVM_PIANO piano)
	{
		super();
		activity = piano;
	}

	// asks before deleting the row's file, whose name is the button's tag
	public void onClick(View v)
	{
		PCPE_ACT_ACKSLVM_PIANO.showDeleteDialogFor(activity, (String) v.getTag());
	}
}
