// Stand-in for Google Mobile Ads (not served by any registry here): a plain banner view that
// counts the ad requests it gets and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public int requests;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only counts the call; the real AdView fetches an ad over the network and displays it.
	 */
	public void loadAd(AdRequest request) {
		requests++;
	}
}
