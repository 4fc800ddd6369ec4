// Stand-in for the AdBuddiz SDK: ready once ads are cached, it shows by a log line and hides at once.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.util.Log;

public class AdBuddiz {

	private static String publisherKey;

	private static boolean cached;

	private static AdBuddizDelegate delegate;

	public static void setPublisherKey(String key) {
		publisherKey = key;
	}

	public static void cacheAds(Activity activity) {
		// Caches instantly, whereas the real SDK fetches in the background and becomes ready
		// later.
		cached = true;
	}

	public static boolean isReadyToShowAd(Activity activity) {
		return cached;
	}

	public static void setDelegate(AdBuddizDelegate adBuddizDelegate) {
		delegate = adBuddizDelegate;
	}

	public static void showAd(Activity activity) {
		Log.i("Ads", "AdBuddiz ad " + publisherKey);
		delegate.didHideAd();
	}

}
