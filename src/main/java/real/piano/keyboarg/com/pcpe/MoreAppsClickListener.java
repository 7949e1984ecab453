/*
 * Asks for confirmation before leaving for the store. It builds a cancelable dialog whose Yes goes
 * to StoreYesListener and whose No goes to DialogCancelListener. Both listeners receive this
 * listener to reach the activity.
 */
package real.piano.keyboarg.com.pcpe;

import android.support.v7.app.AlertDialog;
import android.view.View;

class MoreAppsClickListener
implements android.view.View.OnClickListener
{
	final PCPE_ACT_ACKSLVM_PIANO activity;

	MoreAppsClickListener(PCPE_ACT_ACKSLVM_PIANO piano)
	{
		super();
		activity = piano;
	}

	public void onClick(View v)
	{
		AlertDialog.Builder b = new AlertDialog.Builder(activity);
		b.setTitle("More Apps..!!!");
		b.setMessage("Are you sure you want to go on play store ?");

		b.setCancelable(true);
		b.setPositiveButton("Yes", new StoreYesListener(this));
		b.setNegativeButton("No",new DialogCancelListener(this));

		b.create().show();
	}
}
