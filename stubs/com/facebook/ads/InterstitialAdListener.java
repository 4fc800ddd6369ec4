// Stand-in for the Facebook Audience Network's interstitial listener.
package com.facebook.ads;

public interface InterstitialAdListener {

	/**
	 * The real listener also has load, error, display and click callbacks.
	 */
	void onInterstitialDismissed(InterstitialAd ad);

}
