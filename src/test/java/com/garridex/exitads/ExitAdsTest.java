/*
 * Robolectric tests of the exit flow. A class-wide security manager turns System.exit into a
 * counted exception, so a test can check whether an action quit the app without ending the JVM.
 * Each test starts with show_exit_dialog at 1 and an empty exit network, then builds the game
 * activity, so ExitAd.init has already run. The tests cover when ExitAd.show opens the dialog and
 * when it quits at once, and what the dialog's buttons, back key and ad image do.
 */
package com.garridex.exitads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.garridex.motohillracing3d.R;
import com.garridex.motohillracing3d.UnityPlayerActivity;
import com.garridex.setup.Constants;
import com.garridex.startads.StartAdInfo;

import java.security.Permission;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExitAdsTest {

	private static int exits;

	private UnityPlayerActivity game;

	@BeforeClass
	public static void catchExit() {
		// checkPermission is empty, so this manager blocks nothing except exit. checkExit counts
		// the attempt, then throws so that the JVM keeps running.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				exits++;
				throw new SecurityException();
			}
		});
	}

	@AfterClass
	public static void allowExit() {
		// Removes the manager so that later classes can exit normally.
		System.setSecurityManager(null);
	}

	@Before
	public void start() {
		Constants.show_exit_dialog = 1;
		Constants.exit = "";
		game = Robolectric.setupActivity(UnityPlayerActivity.class);
	}

	/**
	 * Reports whether the exit counter rose. Any RuntimeException is swallowed because a blocked
	 * exit surfaces as a SecurityException; the rest of the action after that point is skipped.
	 */
	private static boolean quits(Runnable action) {
		int before = exits;
		try {
			action.run();
		} catch(RuntimeException e) {
		}
		return exits > before;
	}

	private ExitDialog dialog() {
		ExitAd.show();
		// Robolectric only records the intent that ExitAd.show starts, so the dialog is built and
		// taken through its lifecycle from that intent.
		return Robolectric.buildActivity(ExitDialog.class, shadowOf(game).getNextStartedActivity()).setup().get();
	}

	@Test
	public void exitShowsDialogFirstElseQuitsOrShowsAdbuddizThenQuits() {
		// With the dialog enabled, show opens ExitDialog rather than quitting, even when an exit
		// network is set.
		Constants.exit = "admob";
		assertFalse(quits(ExitAd::show));
		assertEquals(ExitDialog.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		// With the dialog off and exit set to none, init leaves ready false and show quits at
		// once.
		Constants.show_exit_dialog = 0;
		ExitAd.ready = false;
		Constants.exit = "none";
		ExitAd.init(game);
		assertFalse(ExitAd.ready);
		assertTrue(quits(ExitAd::show));
		// Changing to admob without calling init again leaves ready false, so show still quits.
		Constants.exit = "admob";
		assertTrue(quits(ExitAd::show));
		// After init with adbuddiz, ready is true, and show logs an AdBuddiz ad as the test's
		// first Ads line before quitting.
		Constants.exit = "adbuddiz";
		ExitAd.init(game);
		assertTrue(ExitAd.ready);
		assertTrue(quits(ExitAd::show));
		assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.startsWith("AdBuddiz"));
	}

	@Test
	public void exitDialogCancelsQuitsAndOpensAdUrl() {
		// The ad image has a drawable even while StartAdInfo.image is null, and Cancel finishes
		// the dialog without quitting.
		ExitDialog dialog = dialog();
		assertNotNull(((ImageView) dialog.findViewById(R.id.adImage)).getDrawable());
		assertFalse(quits(dialog.findViewById(R.id.cancel)::performClick));
		assertTrue(dialog.isFinishing());
		dialog = dialog();
		dialog.findViewById(R.id.adImage).performClick();
		// Tapping the image starts an activity whose data is exit_ad_url parsed as a Uri.
		assertEquals(Uri.parse(Constants.exit_ad_url), shadowOf(dialog).getNextStartedActivity().getData());
		// Quit both exits and finishes the dialog. Back on a new dialog also exits.
		assertTrue(quits(dialog.findViewById(R.id.quit)::performClick));
		assertTrue(dialog.isFinishing());
		assertTrue(quits(dialog()::onBackPressed));
		// A bitmap placed in StartAdInfo.image is shown as that same object. The static field is
		// then cleared again.
		StartAdInfo.image = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		assertSame(StartAdInfo.image, ((BitmapDrawable) ((ImageView) dialog().findViewById(R.id.adImage)).getDrawable()).getBitmap());
		StartAdInfo.image = null;
	}

}
