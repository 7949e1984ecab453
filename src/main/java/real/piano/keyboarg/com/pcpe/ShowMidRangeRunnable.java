/*
 * Reaches the activity in two hops, thread then listener, and applies the middle range; mode,
 * labels and bar image change together so they stay matching.
 */
package real.piano.keyboarg.com.pcpe;

class ShowMidRangeRunnable
implements Runnable
{
	final MiddlePanelThread holder;

	ShowMidRangeRunnable(MiddlePanelThread thread)
	{
		super();
		holder = thread;
	}

	/**
	 * Runs on the UI thread: mode 1 with middle labels and its matching range bar background.
	 */
	public void run()
	{
		PCPE_ACT_ACKSLVM_PIANO.setMode(holder.holder.activity, 1);
		holder.holder.activity.setLabelsMid();
		holder.holder.activity.rangeBar.setBackgroundResource(R.drawable.pcpe_img_11);
	}
}
