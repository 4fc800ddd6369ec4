// Stand-in for the AppLovin SDK: it only records that it was initialised.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

	public static boolean initialized;

	public static void initializeSdk(Context context) {
		initialized = true;
	}

}
