/*
 * Main game activity. onCreate records itself in a static field and starts every ad network. It
 * creates the AdMob interstitial and the FacebookAds holder, passes itself to
 * ShowInterstitialAd.init, prepares Supersonic, caches AdBuddiz ads, initialises AppLovin and
 * Unity Ads, and finally calls ExitAd.init. The public statics give code without a reference to
 * this instance, the tests included, access to the activity and its ad objects.
 */
package com.garridex.motohillracing3d;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.sdk.AppLovinSdk;
import com.garridex.exitads.ExitAd;
import com.garridex.interstitialads.FacebookAds;
import com.garridex.interstitialads.ShowInterstitialAd;
import com.garridex.interstitialads.SupersonicInterface;
import com.garridex.setup.NetworkId;
import com.google.android.gms.ads.InterstitialAd;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.supersonic.mediationsdk.sdk.Supersonic;
import com.unity3d.ads.UnityAds;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {

	public static Activity activity;

	public static InterstitialAd admobInterstitial;

	public static FacebookAds facebookAds;

	public static Supersonic mMediationAgent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		
		// Both are assigned before ShowInterstitialAd.init and the later setup calls run, so those
		// calls can already reach them through the statics.
		admobInterstitial = new InterstitialAd(this);
		facebookAds = new FacebookAds();
		ShowInterstitialAd.init(this);
		
		// The listener is set before loadAd so that it is in place for whatever the load reports.
		SupersonicInterface.setListener();
		SupersonicInterface.loadAd(this);
		
		// The key is set before cacheAds so that caching runs under it.
		AdBuddiz.setPublisherKey(NetworkId.adbuddiz);
		AdBuddiz.cacheAds(this);
		AppLovinSdk.initializeSdk(this);
		UnityAds.initialize(this, NetworkId.unityAds);
		
		ExitAd.init(this);
	}

	/**
	 * Sends the CrashScreen object a showcrashscreen message with an empty argument. The tests
	 * count these messages as crash screens.
	 */
	public static void showcrashscreen() {
		UnityPlayer.UnitySendMessage("CrashScreen", "showcrashscreen", "");
	}

}
