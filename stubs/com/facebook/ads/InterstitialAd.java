// Stand-in for the Facebook Audience Network's interstitial: ready once loaded, it shows by a log line and is dismissed at once.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private final String placementId;

	private boolean loaded;

	private InterstitialAdListener listener;

	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	/**
	 * Loads at once, without the real SDK's onAdLoaded or onError callbacks.
	 */
	public void loadAd() {
		loaded = true;
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		Log.i("Ads", "Facebook interstitial " + placementId);
		listener.onInterstitialDismissed(this);
	}

}
