/*
 * Entry point for interstitial requests and for preloading AdMob and Facebook ads. show counts
 * every request and starts InterstitialActivity only when the request hits the frequency or a
 * backup network is set. init must run before loadAdmob so that adRequest is built.
 */
package com.garridex.interstitialads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdRequest;
import com.garridex.motohillracing3d.UnityPlayerActivity;
import com.garridex.setup.Constants;
import com.garridex.setup.NetworkId;

public class ShowInterstitialAd {
	
	public static void show(Activity activity) {
		
			 Constants.interstitial_counter++;
		
			 // With frequency 4, requests 4 and 8 open the activity for the primary network;
			 // requests 1 to 3 open it only when a backup exists.
			 if(Constants.interstitial_counter % Constants.interstitial_frequency == 0) {
				 Intent myIntent = new Intent(activity, InterstitialActivity.class);
	    		 activity.startActivity(myIntent);
			 } else if(!Constants.interstitial_frequency_backup.equals("")) {
				 Intent myIntent = new Intent(activity, InterstitialActivity.class);
	    		 activity.startActivity(myIntent);
			 } else {
				 // With no ad to try, showcrashscreen is called directly.
				 UnityPlayerActivity.showcrashscreen();
			 }

	}

        /**
         * One request object, reused by every AdMob reload, including the one from
         * InterstitialActivity's close listener.
         */
        private static AdRequest adRequest;
		
		public static void init(Activity activity) {
			
	        UnityPlayerActivity.admobInterstitial.setAdUnitId(Constants.admobUnit);
	        adRequest = new AdRequest.Builder().build();
	        loadAdmob();
	        loadFacebookAds();
		}
		
		public static void loadAdmob() {
			
			UnityPlayerActivity.admobInterstitial.loadAd(adRequest);
		}
		
		public static void loadFacebookAds() {
			// Facebook setup is skipped when its id is empty.
			if(!NetworkId.facebookAds.equals(""))
				UnityPlayerActivity.facebookAds.init(UnityPlayerActivity.activity);
		}

}
