/*
 * Runs SupersonicInterface.init on AsyncTask's background executor instead of on the thread that
 * starts the task.
 */
package com.garridex.interstitialads;

import android.app.Activity;
import android.os.AsyncTask;

public class SupersonicInit extends AsyncTask<Void, Void, Void> {

	public SupersonicInit(Activity activity) {
	}

	@Override
	protected Void doInBackground(Void... params) {
		SupersonicInterface.init();
		return null;
	}

}
