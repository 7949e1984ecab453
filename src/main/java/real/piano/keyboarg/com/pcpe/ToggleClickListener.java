package real.piano.keyboarg.com.pcpe;

import android.view.View;

class ToggleClickListener
implements android.view.View.OnClickListener
{
	final PCPE_ACT_ACKSLVM_PIANO activity;

	ToggleClickListener(PCPE_ACT_ACKSLVM_PIANO piano)
	{
		super();
		activity = piano;
	}

	/**
	 * Alternates per tap: when started it calls pressDown and clears the flag, otherwise pressUp
	 * and sets it.
	 */
	public void onClick(View v)
	{
		if(activity.started)
		{
			 activity.pressDown();
			 activity.started = false;
		}
		 else
		 {
		      activity.pressUp();
		      activity.started = true;
		 }
	}
}
