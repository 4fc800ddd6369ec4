// Stand-in for AppLovin's interstitial: ready once the SDK is initialised, it shows by a log line.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {

	public static boolean isAdReadyToDisplay(Context context) {
		// True once the SDK is initialised; the real SDK also needs a loaded ad.
		return AppLovinSdk.initialized;
	}

	public static void show(Activity activity) {
		Log.i("Ads", "AppLovin interstitial");
	}

}
