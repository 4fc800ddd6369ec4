/*
 * Shows an AdBuddiz ad. When the ad is hidden, the app quits if ExitAd.shown is set; otherwise the
 * interstitial screen closes.
 */
package com.garridex.interstitialads;

import android.app.Activity;

import com.garridex.exitads.ExitAd;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizDelegate;

public class AdbuddizAdapter {

	public static void showAd(Activity activity) {
		
		// The delegate is replaced on every call, so the most recent one decides what hiding does.
		AdBuddiz.setDelegate(new AdBuddizDelegate() {
			@Override
			public void didHideAd() {
				if(ExitAd.shown) {
					ExitAd.QuitApp();
				} else {
					InterstitialActivity.closeInterstitial();
				}
			}
		});
		AdBuddiz.showAd(activity);
	}

}
