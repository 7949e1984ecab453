package real.piano.keyboarg.com.pcpe;

class LoadDoneRunnable implements Runnable
{
	final LoadThread owner;

	LoadDoneRunnable(LoadThread thread)
	{
		owner = thread;
	}

	/**
	 * Runs on the UI thread, posted by LoadThread.
	 */
	public void run()
	{
		PCPE_ACT_ACKSLVM_PIANO.reserved(owner.activity, true);
		PCPE_ACT_ACKSLVM_PIANO.setReady(owner.activity, false);
	}
}
