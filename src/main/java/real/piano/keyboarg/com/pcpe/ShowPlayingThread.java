package real.piano.keyboarg.com.pcpe;

class ShowPlayingThread extends Thread
{
	final MiddlePanelClickListener holder;

	ShowPlayingThread(MiddlePanelClickListener listener)
	{
		this.holder = listener;
	}

	public void run()
	{
		// View changes must run on the main thread, so the update is posted there.
		holder.activity.runOnUiThread(new ShowPlayingRunnable(this));
	}
}
