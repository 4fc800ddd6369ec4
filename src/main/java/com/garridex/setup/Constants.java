/*
 * Mutable static ad settings that the ad code reads and the tests overwrite. Each network is named
 * by a lowercase string such as admob or adbuddiz.
 */
package com.garridex.setup;

public class Constants {

	public static String exit = "";

	public static String interstitial = "admob";

	public static String interstitial_frequency_backup = "adbuddiz";

	public static String fallback1 = "facebook", fallback2 = "supersonic", fallback3 = "unityads";

	public static String exit_ad_url = "https://example.com/";

	public static String admobUnit = "ca-app-pub-3940256099942544/1033173712";

	public static int show_exit_dialog = 1;

	/**
	 * Example from the tests: with frequency 2 and the counter starting at 0, the first event
	 * shows the backup and the second shows the primary.
	 */
	public static int interstitial_frequency = 3;

	public static int interstitial_counter;

}
