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
	 * Alternates per tap: when idle it calls startRecording and clears the flag, otherwise
	 * stopRecording and sets it.
	 */
	public void onClick(View v)
	{
		if(activity.idle)
		{
			 activity.startRecording();
			 activity.idle = false;
		}
		 else
		 {
		      activity.stopRecording();
		      activity.idle = true;
		 }
	}
}
