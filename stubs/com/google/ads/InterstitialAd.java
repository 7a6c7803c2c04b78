/*
 * Stand-in for the ad SDK's full-screen ad (the project's stubs/): there is no ad network here,
 * so no ad is ever served and no listener is called.
 */
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void stopLoading() {
	}

	/**
	 * Empty here; the ad SDK shows a loaded ad full screen.
	 */
	public void show() {
	}
}
