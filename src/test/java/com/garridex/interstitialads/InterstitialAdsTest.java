/*
 * Robolectric tests of how interstitials are chosen, judged by the stubs' log lines. Each ad that
 * is shown logs under the tag Ads with its network's prefix, and each crash-screen message logs
 * under UnityPlayer. start() resets the settings to admob as primary, with no backup or fallbacks,
 * frequency 2 and counter 0, then builds the game activity. A game event calls
 * ShowInterstitialAd.show and builds any InterstitialActivity it starts, so a test can check
 * whether that activity finished.
 */
package com.garridex.interstitialads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;

import com.applovin.adview.AppLovinInterstitialAd;
import com.garridex.exitads.ExitAd;
import com.garridex.motohillracing3d.UnityPlayerActivity;
import com.garridex.setup.Constants;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.supersonic.mediationsdk.logger.SupersonicError;
import com.unity3d.ads.UnityAds;

import java.util.List;
import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {

	/**
	 * The two arrays are parallel: SHOWN[i] is the log prefix for NETWORKS[i]. For example,
	 * unityads logs as Unity Ads.
	 */
	private static final String[] NETWORKS = {"admob", "adbuddiz", "facebook", "supersonic", "applovin", "unityads"};

	private static final String[] SHOWN = {"AdMob", "AdBuddiz", "Facebook", "Supersonic", "AppLovin", "Unity Ads"};

	private UnityPlayerActivity game;

	@Before
	public void start() throws Exception {
		Constants.interstitial = "admob";
		Constants.interstitial_frequency_backup = Constants.fallback1 = Constants.fallback2 = Constants.fallback3 = "";
		Constants.interstitial_frequency = 2;
		Constants.interstitial_counter = 0;
		SupersonicInterface.isReady = ExitAd.ready = ExitAd.shown = false;
		game = Robolectric.setupActivity(UnityPlayerActivity.class);
		// SERIAL_EXECUTOR runs tasks one at a time in submission order, so waiting on this empty
		// task ensures that AsyncTask work queued during setup has finished.
		FutureTask<Void> initDone = new FutureTask<>(() -> null);
		AsyncTask.SERIAL_EXECUTOR.execute(initDone);
		initDone.get();
	}

	private InterstitialActivity event() {
		ShowInterstitialAd.show(game);
		Intent intent = shadowOf(game).getNextStartedActivity();
		return intent == null ? null : Robolectric.buildActivity(InterstitialActivity.class, intent).setup().get();
	}

	private long shown(String network) {
		// Counts Ads lines that begin with the prefix. An empty prefix counts every ad shown.
		return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith(network)).count();
	}

	private long crashScreens() {
		// The UnityPlayer stub logs object.method(message), so the empty-argument call appears as
		// CrashScreen.showcrashscreen().
		return ShadowLog.getLogsForTag("UnityPlayer").stream().filter(log -> log.msg.equals("CrashScreen.showcrashscreen()")).count();
	}

	@Test
	public void startSetsEveryNetworkGoing() {
		assertTrue(UnityPlayerActivity.admobInterstitial.isLoaded());
		assertTrue(UnityPlayerActivity.facebookAds.interstitialAd.isAdLoaded());
		assertTrue(SupersonicInterface.isReady);
		assertTrue(AdBuddiz.isReadyToShowAd(game));
		assertTrue(AppLovinInterstitialAd.isAdReadyToDisplay(game));
		assertTrue(UnityAds.isReady("video"));
		assertTrue(ExitAd.ready);
	}

	@Test
	public void gameEventOpensInterstitialOnNthCountOrWithBackupElseShowsCrashScreen() {
		// With frequency 2 and the counter starting at 0, the first event opens nothing because
		// there is no backup, and the second event opens an interstitial.
		assertNull(event());
		assertEquals(1, crashScreens());
		assertNotNull(event());
		// Once a backup is set, the third event also opens one. The three events give three crash
		// screens in all.
		Constants.interstitial_frequency_backup = "applovin";
		assertNotNull(event());
		assertEquals(3, crashScreens());
	}

	@Test
	public void primaryShowsOnNthCountAndBackupOnOthers() {
		for(int i = 0; i < NETWORKS.length; i++) {
			Constants.interstitial = NETWORKS[i];
			// The backup is the next network in the list, so for unityads it wraps round to admob.
			Constants.interstitial_frequency_backup = NETWORKS[(i + 1) % NETWORKS.length];
			ShadowLog.clear();
			// The counter is not reset inside the loop, yet each pair still logs the backup first
			// and the primary second.
			event();
			event();
			List<LogItem> ads = ShadowLog.getLogsForTag("Ads");
			assertTrue(ads.get(0).msg.startsWith(SHOWN[(i + 1) % NETWORKS.length]));
			assertTrue(ads.get(1).msg.startsWith(SHOWN[i]));
			assertEquals(2, crashScreens());
		}
		Constants.interstitial_frequency_backup = "";
		// Launched directly, InterstitialActivity finishes at once in three cases: counter 1 with
		// an empty backup (this also shows one crash screen), counter 1 with backup none, and
		// counter 2 with an empty primary.
		Constants.interstitial_counter = 1;
		ShadowLog.clear();
		assertTrue(Robolectric.setupActivity(InterstitialActivity.class).isFinishing());
		assertEquals(1, crashScreens());
		Constants.interstitial_frequency_backup = "none";
		assertTrue(Robolectric.setupActivity(InterstitialActivity.class).isFinishing());
		Constants.interstitial_counter = 2;
		Constants.interstitial = "";
		assertTrue(Robolectric.setupActivity(InterstitialActivity.class).isFinishing());
	}

	@Test
	public void notReadyNetworkHandsOnToFallbacksThenCloses() {
		// A fresh FacebookAds whose init never ran, so its interstitialAd field is still null,
		// serves as a Facebook network that is not ready.
		UnityPlayerActivity.facebookAds = new FacebookAds();
		Constants.interstitial_frequency = 1;
		// Frequency 1 makes every event count. The primary and the first two fallbacks are the
		// unready Facebook, so the choice reaches unityads. The Unity Ads stub only logs and never
		// reports a close, so the activity stays open.
		Constants.interstitial = Constants.fallback1 = Constants.fallback2 = "facebook";
		Constants.fallback3 = "unityads";
		assertFalse(event().isFinishing());
		assertEquals(1, shown("Unity Ads"));
		// When every choice is Facebook, nothing is shown and the activity finishes. Clearing
		// fallback1 gives the same result, so only the earlier Unity Ads line is ever logged.
		Constants.fallback3 = "facebook";
		assertTrue(event().isFinishing());
		Constants.fallback1 = "";
		assertTrue(event().isFinishing());
		assertEquals(1, shown(""));
	}

	@Test
	public void dismissClosesInterstitialAndLoadsNextAd() {
		Constants.interstitial_frequency = 1;
		// Frequency 1 puts the primary on every event. The AdMob, Facebook and Supersonic stubs
		// clear their loaded flag on each show, so the second show of each pair comes after the
		// first one has used up the ad.
		for(int i = 0; i < 4; i++) {
			Constants.interstitial = NETWORKS[i];
			assertTrue(event().isFinishing());
			assertTrue(event().isFinishing());
			assertEquals(2, shown(SHOWN[i]));
		}
	}

	@Test
	public void supersonicFailedShowClosesInterstitial() {
		Constants.interstitial_frequency = 1;
		Constants.interstitial = "applovin";
		InterstitialActivity host = event();
		assertFalse(host.isFinishing());
		// The AppLovin stub only logs and never closes the host. The host stays open until the
		// Supersonic show-failed callback fires, which finishes it even though AppLovin was the
		// network showing.
		SupersonicInterface.listener.onInterstitialShowFailed(new SupersonicError());
		assertTrue(host.isFinishing());
	}

}
