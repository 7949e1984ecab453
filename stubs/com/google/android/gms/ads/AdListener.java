// Stand-in for the ad service's listener (not served here): the app overrides what it needs.
package com.google.android.gms.ads;

/**
 * Only onAdClosed here; the library's listener has more callbacks.
 */
public abstract class AdListener {
	public void onAdClosed() {
	}
}
