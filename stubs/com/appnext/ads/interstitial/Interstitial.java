// Stand-in for the Appnext ad SDK's Interstitial, which no registry serves. With no ad network
// here, loadAd() makes an ad ready, showAd() logs that it is shown and uses it up.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.util.Log;

public class Interstitial {

	private final String placementId;
	private boolean loaded = false;

	/**
	 * Context is unused here; the real SDK displays ads through it.
	 */
	public Interstitial(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void loadAd() {
		loaded = true;
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	public void showAd() {
		Log.i("Interstitial", "ad shown for " + placementId);
		loaded = false;
	}
}
