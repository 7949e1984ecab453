/*
 * Leaves the splash screen for the main piano activity and finishes the splash, so Back doesn't
 * return to it.
 */
package real.piano.keyboarg.com.pcpe;

import android.content.Intent;

class SplashLauncher
implements Runnable
{
	final SplashActivity splash;

	SplashLauncher(SplashActivity activity)
	{
		super();
		splash = activity;
	}

	public void run()
	{
		Intent mainIntent = new Intent(splash, PCPE_ACT_PIANO_ASD_DSA.class);
		mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		splash.startActivity(mainIntent);
		splash.finish();
	}
}
