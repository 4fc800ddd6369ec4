/*
 * Owns one Facebook interstitial. init creates it with the NetworkId placement and starts a load.
 * showAd records whether this showing is the exit ad and then displays it. On dismissal the
 * listener loads the next ad and then quits the app or closes the interstitial screen. init must
 * run before showAd, because the ad object exists only after it.
 */
package com.garridex.interstitialads;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.garridex.exitads.ExitAd;
import com.garridex.setup.NetworkId;

public class FacebookAds {

	public InterstitialAd interstitialAd;

	private boolean exit;

	public void init(Activity activity) {
		
		interstitialAd = new InterstitialAd(activity, NetworkId.facebookAds);
		interstitialAd.setAdListener(new InterstitialAdListener() {
			@Override
			public void onInterstitialDismissed(InterstitialAd ad) {
				interstitialAd.loadAd();
				if(exit) {
					ExitAd.QuitApp();
				} else {
					InterstitialActivity.closeInterstitial();
				}
			}
		});
		interstitialAd.loadAd();
	}

	public void showAd(boolean exit) {
		// Stored here because only the dismissal callback reads it.
		this.exit = exit;
		interstitialAd.show();
	}

}
