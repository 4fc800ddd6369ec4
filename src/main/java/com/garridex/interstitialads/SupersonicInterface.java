/*
 * Wraps the Supersonic mediation agent for interstitials and tracks readiness in isReady. The
 * calls need this order: setListener builds the listener, loadAd stores the activity and attaches
 * the listener to a new agent, and init starts the agent with that activity and the app id. The
 * listener then loads an ad once init succeeds, sets isReady when the ad is loaded, and closes
 * InterstitialActivity when an ad closes or fails to show.
 */
package com.garridex.interstitialads;

import android.app.Activity;
import android.util.Log;

import com.garridex.motohillracing3d.UnityPlayerActivity;
import com.garridex.setup.NetworkId;
import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.sdk.InterstitialListener;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;

public class SupersonicInterface {
	
	public static InterstitialListener listener;
	
	public static String UserId = "userid";
	
	public static boolean isReady;
	
	private static Activity activity;

	public static void setListener() {
		
		// Empty callbacks leave isReady unchanged, so after a failed init or load
		// InterstitialActivity treats this network as not ready and moves on to its next fallback.
		listener = new InterstitialListener()
		{
		    @Override
		    public void onInterstitialInitSuccess()
		    {
		        UnityPlayerActivity.mMediationAgent.loadInterstitial();
		    }
		 
		    @Override
		    public void onInterstitialInitFailed(SupersonicError error)
		    {
		        
		    }
		 
		 
		    @Override
		    public void onInterstitialReady()
		    {
		        isReady = true;
		    }
		 
		    @Override
		    public void onInterstitialLoadFailed(SupersonicError error)
		    {
		        
		    }
		 
		    @Override
		    public void onInterstitialShowSuccess()
		    {
		    	
		    }
		 
		    @Override
		    public void onInterstitialShowFailed(SupersonicError error)
		    {
		    	InterstitialActivity.closeInterstitial();
		    }
		 
		    @Override
		    public void onInterstitialClick()
		    {
		    	
		    }
		 
		    // Closes the host activity and starts loading the next ad; isReady stays false until
		    // onInterstitialReady fires again.
		    @Override
		    public void onInterstitialClose()
		    {
		    	InterstitialActivity.closeInterstitial();
		    	reloadAd();
		    	InterstitialActivity.closeInterstitial();
		    }
		 
		    @Override
		    public void onInterstitialOpen()
		    {
		    	
		    }
		};
	}
	
	public static void loadAd(Activity activity) {
		SupersonicInterface.activity = activity;
		UnityPlayerActivity.mMediationAgent = SupersonicFactory.getInstance();
		// listener is null here unless setListener ran earlier.
		UnityPlayerActivity.mMediationAgent.setInterstitialListener(listener);
		SupersonicInit init = new SupersonicInit(activity);
		init.execute();
	}
	
	public static void init() {
		
		Log.i("USER ID",UserId);
		// Reads the activity stored by loadAd, so loadAd must come first.
		UnityPlayerActivity.mMediationAgent.initInterstitial(activity,NetworkId.supersonicApp,UserId);
	}
	
	/**
	 * Clearing the flag first stops InterstitialActivity from trying a spent ad while the reload
	 * is pending.
	 */
	public static void reloadAd() {
		isReady = false;
		UnityPlayerActivity.mMediationAgent.loadInterstitial();
	}
	
	public static void showAd() {
		
		// A failed show closes the host activity instead of leaving it open with nothing
		// displayed.
		try {
		UnityPlayerActivity.mMediationAgent.showInterstitial("DefaultInterstitial");
		} catch(Exception e) {
			InterstitialActivity.closeInterstitial();
		}
	}
	
}
