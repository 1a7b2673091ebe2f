/*
 * Stand-in for Google's interstitial ad, an ad service that is not rebuilt here: loading
 * always succeeds at once and is reported to the listener; showing it only logs.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		if (listener != null) {
			listener.d();
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Log.i("ads", "interstitial shown");
		loaded = false;
	}
}
