/*
 * Full-screen screen with three images. start tries the ad and opens FourthActivity, again opens
 * MainActivity without an ad, and more only tries to show the ad. On Ice Cream Sandwich and later,
 * the interstitial is created and starts loading in onCreate, and showThem requests a new one
 * after each show. The options menu offers the same about dialog as SecondActivity, and its
 * confirm button also tries the ad.
 */
package uk.quanevel.all4tv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;

import com.appnext.ads.interstitial.Interstitial;

public class ThirdActivity extends Activity {

	private ImageView start;
	private ImageView again;
	private ImageView more;
	/**
	 * Null below Ice Cream Sandwich; showThem repeats the SDK check before using it.
	 */
	Interstitial interstitial_Ad;
	private Context c = this;
	/**
	 * Shows an ad only when one is loaded and then requests the next, so each tap on more can show
	 * a fresh ad once it has loaded; with none loaded nothing happens.
	 */
	private void showThem(){
		// Show Full Screen video Ad Tag if we can
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (interstitial_Ad.isAdLoaded()) {
                interstitial_Ad.showAd();
                interstitial_Ad.loadAd();
            }
        }

	}
	
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_third);
		// Begin loading Ad
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            interstitial_Ad = new Interstitial(this, "YOUR_APPNEXT_PLACEMENT_ID");
            interstitial_Ad.loadAd();
        }
		start = (ImageView) findViewById(R.id.imageView1);
		again = (ImageView) findViewById(R.id.imageView2);
		more = (ImageView) findViewById(R.id.imageView3);
		
		start.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showThem();
				// FourthActivity starts whether or not the ad appeared.
				startActivity(new Intent(getApplicationContext(), FourthActivity.class));
			}
		});
		
		again.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// This activity is not finished, so MainActivity opens on top of it.
				startActivity(new Intent(getApplicationContext(), MainActivity.class));
			}
		});
		
		more.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showThem();
			}
		});
	}

	

	
	
	
	
	
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {


	    boolean result= true;

	    // Any item besides the about item goes to the Activity default, and its result is
	    // returned.
	    switch(item.getItemId()) {
	        
	        case R.id.action_settings:

	        	new AlertDialog.Builder(c)

	        .setTitle("ABOUT")

	        .setMessage("This app is a universal TV remote for every TV manufacturer! Scan for TV and use your phone as TV remote!")

	        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

	        public void onClick(DialogInterface dialog, int which) { 
	        showThem(); 
	        }

	         })

	         .setIcon(android.R.drawable.ic_dialog_alert)

	         .show();
	            break;

	        default:

	            result= super.onOptionsItemSelected(item);

	    }


	    return result;

	}
}
