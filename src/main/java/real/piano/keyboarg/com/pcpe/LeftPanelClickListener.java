/*
 * Switches the piano to its low range directly on the UI thread, unlike the middle and right
 * parts, which post their update from a new thread.
 */
package real.piano.keyboarg.com.pcpe;

import android.view.View;

class LeftPanelClickListener
implements android.view.View.OnClickListener
{
	final PCPE_ACT_ACKSLVM_PIANO activity;

	LeftPanelClickListener(PCPE_ACT_ACKSLVM_PIANO piano)
	{
		super();
		activity = piano;
	}

	/**
	 * The left part of the range bar: mode 0 with low labels and the bar's matching background.
	 */
	public void onClick(View v)
	{
		PCPE_ACT_ACKSLVM_PIANO.setMode(activity, 0);
		activity.setLabelsLow();
		activity.rangeBar.setBackgroundResource(R.drawable.pcpe_img_10);
	}
}
