/*
 * Reaches the activity in two hops, thread then listener, and applies the high range; mode, labels
 * and bar image change together so they stay matching.
 */
package real.piano.keyboarg.com.pcpe;

class ShowHighRangeRunnable
implements Runnable
{
	final RightPanelThread holder;

	ShowHighRangeRunnable(RightPanelThread thread)
	{
		super();
		holder = thread;
	}

	/**
	 * Runs on the UI thread: mode 2 with high labels and its matching range bar background.
	 */
	public void run()
	{
		PCPE_ACT_ACKSLVM_PIANO.setMode(holder.holder.activity, 2);
		holder.holder.activity.setLabelsHigh();
		holder.holder.activity.rangeBar.setBackgroundResource(R.drawable.pcpe_img_9);
	}
}
