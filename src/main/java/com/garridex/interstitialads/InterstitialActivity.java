/*
 * Host activity for one interstitial: on creation it picks the primary or the backup network from
 * the shared request counter and tries to show that network's ad. When the ad isn't ready or the
 * SDK throws, it walks through up to three fallback networks. The activity finishes on an unknown
 * network name, after the last fallback, or when an ad closes through listeners that call finish
 * or closeInterstitial. The static activity field lets those listeners and the Applovin calls
 * reach the current instance. ShowInterstitialAd.show starts it after bumping the counter.
 */
package com.garridex.interstitialads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.garridex.motohillracing3d.UnityPlayerActivity;
import com.garridex.setup.Constants;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.unity3d.ads.UnityAds;

public class InterstitialActivity extends Activity {

	/**
	 * Number of fallback steps taken; reset in onCreate so each new instance starts again from
	 * fallback1.
	 */
	private int counter;
	
	public static Activity activity;
	
	protected void onCreate(Bundle savedInstanceState) { 
		 super.onCreate(savedInstanceState);
		 activity = this;
		 
		 counter = 0;
		 
		 // Same test as ShowInterstitialAd.show: with frequency 3, counter values 3, 6 and 9 use
		 // the primary network and other values use the backup; a frequency of 0 would throw
		 // ArithmeticException.
		 if(Constants.interstitial_counter % Constants.interstitial_frequency == 0) {
			 
			 if(Constants.interstitial.equals("admob")) {
				 showAdmob();
			 } else if(Constants.interstitial.equals("adbuddiz")) {
				 showAdbuddiz();
			 } else if(Constants.interstitial.equals("facebook")) {
				 showFacebook();
			 } else if(Constants.interstitial.equals("supersonic")) {
				 showSupersonic();
			 } else if(Constants.interstitial.equals("applovin")) {
				 showApplovin();
			 } else if(Constants.interstitial.equals("unityads")) {
				 showUnityAds();
			 } else {
				 finish();
			 }
			 
			 Log.i("INTERSTITIAL",Constants.interstitial);
			 
			 // Runs only after the show call and any fallbacks it triggered have returned.
			 UnityPlayerActivity.showcrashscreen();
			 
		} else {
			
			if(!Constants.interstitial_frequency_backup.equals("")) {
			
				 if(Constants.interstitial_frequency_backup.equals("admob")) {
					 showAdmob();
				 } else if(Constants.interstitial_frequency_backup.equals("adbuddiz")) {
					 showAdbuddiz();
				 } else if(Constants.interstitial_frequency_backup.equals("facebook")) {
					 showFacebook();
				 } else if(Constants.interstitial_frequency_backup.equals("supersonic")) {
					 showSupersonic();
				 } else if(Constants.interstitial_frequency_backup.equals("applovin")) {
					 showApplovin();
				 } else if(Constants.interstitial_frequency_backup.equals("unityads")) {
					 showUnityAds();
				 } else {
					 finish();
				 }
				 
				 UnityPlayerActivity.showcrashscreen();
			 
			} else {
			
				// Without a backup network no ad is tried and the activity closes at once.
				UnityPlayerActivity.showcrashscreen();
			
				finish();
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	}

	@Override
	public void onPause() {
	    super.onPause();
	}
	
	/**
	 * Each call moves one step: the first call tries fallback1, the second fallback2, the third
	 * fallback3, and the fourth finishes. A fallback that is also not ready calls back here, so if
	 * the primary and all three fallbacks are unready the chain ends in finish.
	 */
	private void Mediate() {
		
		counter++;
		
		if(counter == 1) {
			if(Constants.fallback1.equals("adbuddiz")) {
				 showAdbuddiz();
			 } else if(Constants.fallback1.equals("admob")) {
				 showAdmob();
			 } else if(Constants.fallback1.equals("facebook")) {
				 showFacebook();
			 } else if(Constants.fallback1.equals("supersonic")) {
				 showSupersonic();
			 } else if(Constants.fallback1.equals("applovin")) {
				 showApplovin();
			 } else if(Constants.fallback1.equals("unityads")) {
				 showUnityAds();
			 }   else {
				 finish();
			 }
		} else if(counter == 2) {
			if(Constants.fallback2.equals("adbuddiz")) {
				 showAdbuddiz();
			 } else if(Constants.fallback2.equals("admob")) {
				 showAdmob();
			 } else if(Constants.fallback2.equals("facebook")) {
				 showFacebook();
			 } else if(Constants.fallback2.equals("supersonic")) {
				 showSupersonic();
			 } else if(Constants.fallback2.equals("applovin")) {
				 showApplovin();
			 } else if(Constants.fallback2.equals("unityads")) {
				 showUnityAds();
			 } else {
				 finish();
			 }
		} else if(counter == 3) {
			if(Constants.fallback3.equals("adbuddiz")) {
				 showAdbuddiz();
			 } else if(Constants.fallback3.equals("admob")) {
				 showAdmob();
			 } else if(Constants.fallback3.equals("facebook")) {
				 showFacebook();
			 } else if(Constants.fallback3.equals("supersonic")) {
				 showSupersonic();
			 } else if(Constants.fallback3.equals("applovin")) {
				 showApplovin();
			 } else if(Constants.fallback3.equals("unityads")) {
				 showUnityAds();
			 } else {
				 finish();
			 }
		} else {
			 finish();
		}
	}
	
	private void showAdmob() {
		
		if(UnityPlayerActivity.admobInterstitial.isLoaded()) {
			
			// The listener reloads the next AdMob ad before finishing, so a later request can find
			// one already loaded.
			AdListener adListener = new AdListener(){
			    @Override
			    public void onAdClosed() {
			        ShowInterstitialAd.loadAdmob();
			        finish();
			    }
			};
			
			UnityPlayerActivity.admobInterstitial.setAdListener(adListener);
			UnityPlayerActivity.admobInterstitial.show();
			
		} else {
			Mediate();
		}
		
	}
	
	private void showAdbuddiz() {
		
		try {
    		if(AdBuddiz.isReadyToShowAd(this)) {
	    		AdbuddizAdapter.showAd(this);
	    	} else {
	    		Mediate();
	    	}
    	} catch(Exception e) {
    		Mediate();
    	}
	}
	
	private void showFacebook() {
		
		// A null interstitialAd counts as not ready and goes to the next fallback.
		if(UnityPlayerActivity.facebookAds.interstitialAd != null && UnityPlayerActivity.facebookAds.interstitialAd.isAdLoaded()) {
			UnityPlayerActivity.facebookAds.showAd(false);
		} else {
			Mediate();
		}
	}
	
	private void showSupersonic() {
		try {
    		if(SupersonicInterface.isReady) {
	    		SupersonicInterface.showAd();
	    	} else {
	    		Mediate();
	    	}
    	} catch(Exception e) {
    		Mediate();
    	}
	}
	
	private void showApplovin() {
		try {
    		// Uses the static activity field, which onCreate has set to this instance.
    		if(AppLovinInterstitialAd.isAdReadyToDisplay(activity)) {
	    		AppLovinInterstitialAd.show(activity);
	    	} else {
	    		Mediate();
	    	}
    	} catch(Exception e) {
    		Mediate();
    	}
	}
	
	private void showUnityAds() {
		if(UnityAds.isReady("video")) {
			// The "video" placement is shown on the game activity rather than on this one.
			UnityAds.show(UnityPlayerActivity.activity, "video");
		} else {
			Mediate();
		}
	}
	
	/**
	 * Finishes whichever instance was created last; the catch swallows failures, such as a null
	 * field when no interstitial has been created yet.
	 */
	public static void closeInterstitial() {
		
		try {
		activity.finish();
		} catch(Exception e) {}
	}
	
}
