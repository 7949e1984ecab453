/*
 * Background thread whose only job is to hand ShowMidRangeRunnable to the UI thread, passing
 * itself as the link back to the activity.
 */
package real.piano.keyboarg.com.pcpe;

class MiddlePanelThread extends Thread
{
	final MiddlePanelClickListener holder;

	MiddlePanelThread(MiddlePanelClickListener listener)
	{
		this.holder = listener;
	}

	public void run()
	{
		// View changes must run on the main thread, so the update is posted there.
		holder.activity.runOnUiThread(new ShowMidRangeRunnable(this));
	}
}
