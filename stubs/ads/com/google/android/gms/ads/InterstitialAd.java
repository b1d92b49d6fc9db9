// Stand-in for Google Mobile Ads (not served by any registry here): loadAd makes an ad ready at
// once; show() uses it up, and the user's close follows on the main looper, calling the listener
// set at that time.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private boolean loaded;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * The ad is ready at once, without fetching or onAdLoaded; the real ad loads asynchronously.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Nothing is displayed: the close is posted at once, firing when the main looper runs, unlike
	 * a real ad closed by the user.
	 */
	public void show() {
		loaded = false;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) listener.onAdClosed();
		});
	}
}
