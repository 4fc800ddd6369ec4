// Stand-in for Supersonic's mediation agent: ready once loaded, it shows by a log line and closes at once.
package com.supersonic.mediationsdk.sdk;

import android.app.Activity;
import android.util.Log;

import com.supersonic.mediationsdk.logger.SupersonicError;

public class Supersonic {

	private InterstitialListener listener;

	private boolean loaded;

	public void setInterstitialListener(InterstitialListener listener) {
		this.listener = listener;
	}

	public void initInterstitial(Activity activity, String appKey, String userId) {
		listener.onInterstitialInitSuccess();
	}

	public void loadInterstitial() {
		loaded = true;
		listener.onInterstitialReady();
	}

	public void showInterstitial(String placementName) {
		if(!loaded) {
			listener.onInterstitialShowFailed(new SupersonicError());
			return;
		}
		loaded = false;
		Log.i("Ads", "Supersonic interstitial " + placementName);
		// Closes without the open and show-success callbacks that the real agent sends.
		listener.onInterstitialClose();
	}

}
