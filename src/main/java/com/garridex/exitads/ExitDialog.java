/*
 * Activity used as the exit dialog, with an optional promo image and quit, cancel and image-click
 * actions. Quitting goes through ExitAd.QuitApp, so ExitAd.init must already have stored an
 * activity.
 */
package com.garridex.exitads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.garridex.motohillracing3d.R;
import com.garridex.setup.Constants;
import com.garridex.startads.StartAdInfo;

public class ExitDialog extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.exit_dialog);
		
		ImageView adImage = findViewById(R.id.adImage);
		
		// The image keeps its layout default until StartAdInfo holds a bitmap.
		if(StartAdInfo.image!=null)
			adImage.setImageBitmap(StartAdInfo.image);
		
		
	}

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.quit:
            	finish();
            	ExitAd.QuitApp();
                break;
                
            // Cancel only closes this dialog and leaves the game running.
            case R.id.cancel:
            	finish();
                break;
                
            // Tapping the promo image opens the configured exit URL in an external viewer.
            case R.id.adImage:
            	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.exit_ad_url));
            	startActivity(browserIntent);
                break;

        }
    }
	
	/**
	 * Back counts as quit rather than cancel, so it ends the process.
	 */
	@Override
	public void onBackPressed() {
		finish();
		ExitAd.QuitApp();
	}
	
}
