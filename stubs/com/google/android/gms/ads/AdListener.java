// Stand-in for Google Mobile Ads' listener of an interstitial.
package com.google.android.gms.ads;

public abstract class AdListener {

	/**
	 * The real class also has load, failure, open and click callbacks.
	 */
	public void onAdClosed() {
	}

}
