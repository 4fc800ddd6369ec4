// Stand-in for the Unity Ads SDK: ready once initialised, it shows an ad by a log line.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public class UnityAds {

	private static String gameId;

	public static void initialize(Activity activity, String id) {
		gameId = id;
	}

	/**
	 * Ignores the placement; the real one checks that placement's readiness.
	 */
	public static boolean isReady(String placementId) {
		return gameId != null;
	}

	public static void show(Activity activity, String placementId) {
		Log.i("Ads", "Unity Ads " + gameId + " " + placementId);
	}

}
