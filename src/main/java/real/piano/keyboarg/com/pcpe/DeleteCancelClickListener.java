/*
 * Click handler for the cancel choice of the delete confirmation, bound to one dialog instance at
 * construction so it closes exactly that dialog.
 */
package real.piano.keyboarg.com.pcpe;

import android.app.Dialog;
import android.view.View;

class DeleteCancelClickListener
implements android.view.View.OnClickListener
{
	final PCPE_ACT_ACKSLVM_PIANO activity;
	private final Dialog dialog;

	DeleteCancelClickListener(PCPE_ACT_ACKSLVM_PIANO piano, Dialog shownDialog)
	{
		super();
		activity = piano;
		dialog = shownDialog;
	}

	// keeps the recording and only closes the dialog
	public void onClick(View v)
	{
		dialog.dismiss();
	}
}
