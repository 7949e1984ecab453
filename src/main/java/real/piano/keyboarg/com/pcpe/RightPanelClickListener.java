/*
 * Click handler for the right of the range bar; ShowHighRangeRunnable does the update, reached
 * through RightPanelThread.
 */
package real.piano.keyboarg.com.pcpe;

import android.view.View;

class RightPanelClickListener
implements android.view.View.OnClickListener
{
	final PCPE_ACT_ACKSLVM_PIANO activity;

	RightPanelClickListener(PCPE_ACT_ACKSLVM_PIANO piano)
	{
		super();
		activity = piano;
	}

	/**
	 * Each click starts a new thread, which only posts the mode 2 UI update back.
	 */
	public void onClick(View view)
	{
		(new RightPanelThread(this)).start();
	}
}
