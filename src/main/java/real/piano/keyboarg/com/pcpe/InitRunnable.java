/*
 * Loads the activity's sounds, then hands the closing of the loading dialog to the UI thread, so
 * the dialog closes only after loading returns.
 */
package real.piano.keyboarg.com.pcpe;

class InitRunnable
implements Runnable
{
	final PCPE_ACT_ACKSLVM_PIANO activity;

	InitRunnable(PCPE_ACT_ACKSLVM_PIANO piano)
	{
		super();
		activity = piano;
	}

	public void run()
	{
		activity.loadSounds();
		activity.runOnUiThread(new DismissDialogRunnable(this));
	}
}
