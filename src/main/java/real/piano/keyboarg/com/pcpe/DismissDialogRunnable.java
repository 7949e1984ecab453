/*
 * Closes the activity's loading dialog; InitRunnable posts it to the UI thread once sounds have
 * loaded.
 */
package real.piano.keyboarg.com.pcpe;

class DismissDialogRunnable
implements Runnable
{
	final InitRunnable owner;

	DismissDialogRunnable(InitRunnable runnable)
	{
		owner = runnable;
	}

	public void run()
	{
		owner.activity.loadingDialog.dismiss();
	}
}
