package real.piano.keyboarg.com.pcpe;

import android.view.View;

class PlayClickListener
implements android.view.View.OnClickListener
{
	final PCPE_ACT_ACKSLVM_PIANO activity;

	PlayClickListener(PCPE_ACT_ACKSLVM_PIANO piano)
	{
		super();
		activity = piano;
	}

	/**
	 * Each click starts a new thread, which only posts the stopped-state UI update back.
	 */
	public void onClick(View view)
	{
		(new PlayThread(this)).start();
	}
}
