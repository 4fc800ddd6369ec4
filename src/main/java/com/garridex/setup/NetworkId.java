/*
 * Account keys and ids that UnityPlayerActivity and FacebookAds pass to the network SDKs.
 */
package com.garridex.setup;

public class NetworkId {

	public static String supersonicApp = "supersonic-app-key";

	public static String facebookAds = "facebook-placement-id";

	public static String adbuddiz = "adbuddiz-publisher-key";

	public static String unityAds = "unity-game-id";

}
