/*
 * The previous RecordingPlayer is flagged to stop and replaced before the new thread starts, and
 * the rate is read at click time.
 */
package real.piano.keyboarg.com.pcpe;

import android.view.View;

class RecordingPlayClickListener
implements android.view.View.OnClickListener
{
	final PCPE_ACT_ACKSLVM_PIANO activity;

	RecordingPlayClickListener(PCPE_ACT_ACKSLVM_PIANO piano)
	{
		super();
		activity = piano;
	}

	/**
	 * Stops the recording that is playing and plays the row's file on a new thread, so the busy
	 * wait of RecordingPlayer stays off the UI thread.
	 */
	public void onClick(View v)
	{
		if (activity.recordingPlayer != null)
		{
			activity.recordingPlayer.stopped = true;
		}
		activity.recordingPlayer = new RecordingPlayer();
		(new RecordingPlayThread(activity.recordingPlayer, (String) v.getTag(), activity.playbackRate)).start();
	}
}
