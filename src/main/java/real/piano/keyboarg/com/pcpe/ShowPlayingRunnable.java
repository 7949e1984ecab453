package real.piano.keyboarg.com.pcpe;

class ShowPlayingRunnable
implements Runnable
{
	final ShowPlayingThread holder;

	ShowPlayingRunnable(ShowPlayingThread thread)
	{
		super();
		holder = thread;
	}

	/**
	 * Runs on the UI thread: mode 1 with middle labels and its matching slider background.
	 */
	public void run()
	{
		PCPE_ACT_ACKSLVM_PIANO.setMode(holder.holder.activity, 1);
		holder.holder.activity.setLabelsMid();
		holder.holder.activity.slidersPanel.setBackgroundResource(R.drawable.pcpe_img_11);
	}
}
