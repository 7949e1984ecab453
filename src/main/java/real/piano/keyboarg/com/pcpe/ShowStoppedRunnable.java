package real.piano.keyboarg.com.pcpe;

class ShowStoppedRunnable
implements Runnable
{
	final PlayThread holder;

	ShowStoppedRunnable(PlayThread thread)
	{
		super();
		holder = thread;
	}

	/**
	 * Runs on the UI thread: mode 2 with high labels and its matching slider background.
	 */
	public void run()
	{
		PCPE_ACT_ACKSLVM_PIANO.setMode(holder.holder.activity, 2);
		holder.holder.activity.setLabelsHigh();
		holder.holder.activity.slidersPanel.setBackgroundResource(R.drawable.pcpe_img_9);
	}
}
