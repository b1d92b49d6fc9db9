package com.renleria.noorani.qaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
	private Activity home;

	/** Starts the activity that the manifest's launcher intent names, as the launcher does. */
	@Before
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		home = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
	}

	@Test
	public void startShowsTheHomeScreenAndLoadsAds() {
		for (int id : new int[] {R.id.b1, R.id.b2, R.id.b4, R.id.b5, R.id.privacy, R.id.share, R.id.renleria}) {
			assertTrue(home.findViewById(id).isShown());
		}
		TextView title = home.findViewById(R.id.nqaids);
		assertEquals("Noorani Qaida", title.getText().toString());
		assertEquals("fonts/web.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
		TextView label = home.findViewById(R.id.renleria);
		assertEquals("fonts/futura.ttf", shadowOf(label.getTypeface()).getFontDescription().getFamilyName());
		assertEquals(1, ((AdView) home.findViewById(R.id.adView1)).requests);
		assertTrue(ReflectionHelpers.<InterstitialAd>getField(home, "interstitial").isLoaded());
	}
}
