/*
 * Handles the No button of the store prompt built by MoreAppsClickListener by cancelling the
 * dialog, so nothing is opened.
 */
package real.piano.keyboarg.com.pcpe;

import android.content.DialogInterface;

class DialogCancelListener
implements android.content.DialogInterface.OnClickListener
{
	final MoreAppsClickListener owner;

	DialogCancelListener(MoreAppsClickListener listener)
	{
		super();
		owner = listener;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		dialog.cancel();
	}
}
