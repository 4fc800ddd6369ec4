// The start: Robolectric hosts Android and launches the game's activity; this class plays the game's part.
package com.garridex.motohillracing3d;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garridex.exitads.ExitAd;
import com.garridex.exitads.ExitDialog;
import com.garridex.interstitialads.InterstitialActivity;
import com.garridex.interstitialads.ShowInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		// Echoes every Log call to the console, so the stubs' Ads and UnityPlayer lines appear
		// among the Game lines.
		ShadowLog.stream = System.out;
		UnityPlayerActivity game = Robolectric.setupActivity(UnityPlayerActivity.class);
		// Four events run under the default Constants, so whether each one opens an interstitial
		// depends on the counter and the frequency.
		for(int i = 1; i <= 4; i++) {
			System.out.println("Game: interstitial event " + i);
			ShowInterstitialAd.show(game);
			Intent intent = shadowOf(game).getNextStartedActivity();
			// A null intent means the event opened no interstitial.
			if(intent != null)
				Robolectric.buildActivity(InterstitialActivity.class, intent).setup();
		}
		System.out.println("Game: back pressed, ExitAd.show()");
		ExitAd.show();
		// With show_exit_dialog at its default of 1, ExitAd.show starts the dialog, which is built
		// here from that intent.
		Robolectric.buildActivity(ExitDialog.class, shadowOf(game).getNextStartedActivity()).setup();
		System.out.println("ExitDialog open");
	}

}
