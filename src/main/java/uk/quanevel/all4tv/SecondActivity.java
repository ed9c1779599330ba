/*
 * Full-screen screen where the first tap on the scan image starts a background thread that ticks
 * four radio buttons one by one and then reveals the go image, which opens ThirdActivity. On Ice
 * Cream Sandwich and later, an interstitial ad is created and starts loading in onCreate. showThem
 * shows that ad when the scan starts, when go is tapped and when the about dialog is confirmed.
 * The options menu's settings item opens that about dialog.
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
import android.widget.RadioButton;

import com.appnext.ads.interstitial.Interstitial;

public class SecondActivity extends Activity {

	private ImageView scan;
	/**
	 * Set after the first scan tap so later taps start no second thread, and stays true for the
	 * life of this instance.
	 */
	private boolean runned = false;
	/**
	 * Step count from 0 to 4, read and written only on the UI thread inside the posted runnable.
	 */
	private int current = 0;
	private ImageView go;
	private RadioButton r1;
	private RadioButton r2;
	private RadioButton r3;
	private RadioButton r4;
	/**
	 * Null below Ice Cream Sandwich, since it is only built inside the SDK check in onCreate.
	 */
	Interstitial interstitial_Ad;
Context c = this;
	/**
	 * Shows the interstitial only if one has finished loading, then at once requests the next. A
	 * call with nothing loaded does nothing, and a later call can find an ad ready. The SDK check
	 * matches onCreate and keeps the field from being used where it was never built.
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
		setContentView(R.layout.activity_second);
		// Begin loading Ad
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            interstitial_Ad = new Interstitial(this, "YOUR_APPNEXT_PLACEMENT_ID");
            interstitial_Ad.loadAd();
        }
		
		scan = (ImageView) findViewById(R.id.imageView1);
		go = (ImageView) findViewById(R.id.imageView3);
		r1 = (RadioButton) findViewById(R.id.radioButton1);
		r2 = (RadioButton) findViewById(R.id.radioButton2);
		r3 = (RadioButton) findViewById(R.id.radioButton3);
		r4 = (RadioButton) findViewById(R.id.radioButton4);
		// go stays hidden until the fourth step, so ThirdActivity is reachable only after the scan
		// ends.
		go.setVisibility(View.INVISIBLE);
		
		scan.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Only the first tap starts the thread; runned is set below whether or not this
				// branch ran.
				if (runned == false){
				Thread t = new Thread() {
					
					@Override
					public void run() {
						
						
						try {
							// Runs on the worker thread, before the first wait.
							showThem();
							// Each pass waits 4 seconds, then advances one step on the UI thread.
							// current is only touched inside that runnable, so the thread counts its
							// own passes: four tick r1 to r4 over about 16 seconds.
							for (int pass = 0; pass < 4; pass++) {
								Thread.sleep(4000);
								// Views may only be changed on the UI thread, so each step is
								// posted there.
								runOnUiThread(new Runnable() {
									public void run() {
										current = current+1;
										
										// Each value checks exactly one button; for example, the
										// third posted step makes current 3 and checks r3.
										if (current == 1){
											r1.setChecked(true);
										}
										if (current == 2){
											r2.setChecked(true);
										}
										if (current == 3){
											r3.setChecked(true);
										}
										if (current == 4){
											r4.setChecked(true);
											go.setVisibility(View.VISIBLE);
										}
									}
								});
							}
							
							}
						catch (InterruptedException e) {
						}
					}

				};
				t.start();
				}
				runned = true;
			}
		});
		go.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showThem();
				// ThirdActivity is started whether or not an ad was shown.
				startActivity(new Intent(getApplicationContext(), ThirdActivity.class));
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

	    // Returns true when the about item is handled here; any other item goes to the Activity
	    // default.
	    switch(item.getItemId()) {
	        
	        case R.id.action_settings:

	        	new AlertDialog.Builder(c)

	        .setTitle("ABOUT")

	        .setMessage("This app is a universal TV remote for every TV manufacturer! Scan for TV and use your phone as TV remote!")

	        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

	        // Confirming the about dialog tries to show the interstitial.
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
