// Stand-in for the ad service's interstitial (not served here): there is no ad service, so a
// request is only logged and no ad ever loads or shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
	private String adUnitId;
	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public boolean isLoaded() {
		return false;
	}

	/**
	 * Only logs; nothing loads, so isLoaded stays false, unlike the library.
	 */
	public void loadAd(AdRequest request) {
		Log.i("InterstitialAd", "request for " + adUnitId + " (child-directed " + request.childDirected
				+ "): no ad service here, nothing loads");
	}

	public void show() {
	}
}
