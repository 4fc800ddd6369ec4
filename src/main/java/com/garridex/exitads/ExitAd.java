/*
 * Decides how the app leaves when the player exits: an exit dialog activity when the dialog flag
 * is 1, otherwise an AdBuddiz interstitial when one is ready, otherwise an immediate end of the
 * process. init must run first, because show and QuitApp use the activity it stores.
 */
package com.garridex.exitads;

import android.app.Activity;
import android.content.Intent;

import com.garridex.interstitialads.AdbuddizAdapter;
import com.garridex.setup.Constants;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;

public class ExitAd {

	public static boolean ready,shown;
	
	private static Activity activity;
	
	/**
	 * Marks ready when exit is "admob" or "adbuddiz", or when the dialog flag is 1; any other
	 * configuration leaves ready as it was.
	 */
	public static void init(Activity a) {
		
		activity = a;
		
		if(Constants.exit.equals("admob")) {
			
			ready = true;
			
		} else if(Constants.exit.equals("adbuddiz")) {
			
			ready = true;
			
		} else if(Constants.show_exit_dialog == 1) { //NO ADS OR ERROR
			
			 ready = true;
			
		}
	}
	
	public static void show() {
		
		// The dialog flag takes priority over the configured exit network.
		if(Constants.show_exit_dialog == 1) {
		
			 Intent myIntent = new Intent(activity, ExitDialog.class);
			 activity.startActivity(myIntent);
		
		} else {
			
			shown = true;
			
			if(Constants.exit.equals("admob")) {
				
				showAdmob();
				
			} else if(Constants.exit.equals("adbuddiz")) {
				
				showAdbuddiz();
				
			} else { //NO ADS OR ERROR
				
				QuitApp();
			}
		}
	}
	
	/**
	 * Finishes the activity, then System.exit(0) ends the whole process, including the game.
	 */
	public static void QuitApp() {
		activity.finish();
		System.exit(0);
	}
	
	
	private static void showAdmob() {
		
		// No Admob ad is shown on exit; the app just quits
		QuitApp();
	}
	
	
	private static void showAdbuddiz() {
		
		// The check and the show run on the UI thread whatever thread called show; a missing ad or
		// any SDK exception falls back to quitting.
		activity.runOnUiThread(new Runnable() {
		    public void run() {
		    	try {
		    		if(AdBuddiz.isReadyToShowAd(activity)) {
			    		AdbuddizAdapter.showAd(activity);
			    	} else {
			    		ExitAd.QuitApp();
			    	}
		    	} catch(Exception e) {
		    		ExitAd.QuitApp();
		    	}
		    }
		});
		
	}
	
	
}
