/*
 * Builds a list dialog from the rates string array on each click; RateSelectListener gets the same
 * array, so the picked row's index maps onto the shown text.
 */
package real.piano.keyboarg.com.pcpe;

import android.support.v7.app.AlertDialog;
import android.view.View;

class RateClickListener
implements android.view.View.OnClickListener
{
	final PCPE_ACT_ACKSLVM_PIANO activity;

	RateClickListener(PCPE_ACT_ACKSLVM_PIANO piano)
	{
		super();
		activity = piano;
	}

	/**
	 * Lists the 16 playback rates, 0.5 to 2.0; a pick sets the piano's rate.
	 */
	public void onClick(View v)
	{
		String[] rates = activity.getResources().getStringArray(R.array.rates);
		AlertDialog.Builder b = new AlertDialog.Builder(activity);
		b.setTitle("Speed");
		b.setItems(rates, new RateSelectListener(this, rates));
		b.create().show();
	}
}
