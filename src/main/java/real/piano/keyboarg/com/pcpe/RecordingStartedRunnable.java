/*
 * Sets two piano flags, reserved on and ready off, reaching the activity through the thread that
 * posted this runnable.
 */
package real.piano.keyboarg.com.pcpe;

class RecordingStartedRunnable implements Runnable
{
	final RecordingStartThread owner;

	RecordingStartedRunnable(RecordingStartThread thread)
	{
		owner = thread;
	}

	/**
	 * Runs on the UI thread, posted by RecordingStartThread.
	 */
	public void run()
	{
		PCPE_ACT_ACKSLVM_PIANO.reserved(owner.activity, true);
		PCPE_ACT_ACKSLVM_PIANO.setReady(owner.activity, false);
	}
}
