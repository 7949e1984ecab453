/*
 * Starts a new take from a background thread: it posts the piano's state change and clears Clock's
 * start time and notes.
 */
package real.piano.keyboarg.com.pcpe;

class RecordingStartThread extends Thread
{
	final PCPE_ACT_ACKSLVM_PIANO activity;

	RecordingStartThread(PCPE_ACT_ACKSLVM_PIANO piano)
	{
		super();
		activity = piano;
	}

	public void run()
	{
		// The state change is posted to the UI thread while Clock is reset here, so the two may
		// run in either order.
		activity.runOnUiThread(new RecordingStartedRunnable(this));
		Clock.reset();
	}
}
