/*
 * Restores the record button's background to the pcpe_img_3 drawable and dismisses the dialog it
 * was created with.
 */
package real.piano.keyboarg.com.pcpe;

import android.app.Dialog;
import android.view.View;

class ResetBackgroundListener
implements android.view.View.OnClickListener
{
	final PCPE_ACT_ACKSLVM_PIANO activity;
	private final Dialog dialog;

	ResetBackgroundListener(PCPE_ACT_ACKSLVM_PIANO piano, Dialog shownDialog)
	{
		super();
		activity = piano;
		dialog = shownDialog;
	}

	public void onClick(View v)
	{
		activity.recordButton.setBackgroundResource(R.drawable.pcpe_img_3);
		dialog.dismiss();
	}
}
