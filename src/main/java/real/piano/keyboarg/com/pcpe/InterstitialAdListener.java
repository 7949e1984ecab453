/*
 * Ad listener held for one piano activity; only the close event is handled, and it calls back into
 * that activity.
 */
package real.piano.keyboarg.com.pcpe;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener
{
	final PCPE_ACT_ACKSLVM_PIANO activity;

	InterstitialAdListener(PCPE_ACT_ACKSLVM_PIANO piano)
	{
		super();
		activity = piano;
	}

	// a closed ad is used up, so the next one is requested
	@Override
	public void onAdClosed()
	{
		activity.loadAd();
	}
}
