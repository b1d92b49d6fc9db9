/*
 * Robolectric tests that start the launcher screen before each test, click its buttons, then check
 * which screen or intent follows. A ready interstitial ad holds navigation back: the click uses
 * the ad up, and the next screen starts only when the stub's posted close runs on the main looper,
 * which opened() drains. Without a ready ad, the screen starts at once. Ad state is read through
 * the home screen's private interstitial field and the stub banner's requests counter. The close
 * screen is checked through a subclass that records finishAffinity.
 */
package com.renleria.noorani.qaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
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
		// The manifest's launcher intent picks the class, so no test names the home screen.
		// Without a launcher activity this intent would be null and setup would fail here.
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
		// Robolectric's typeface shadow keeps the asset path the typeface was created from, so the
		// family name is the font file's path.
		assertEquals("fonts/web.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
		TextView label = home.findViewById(R.id.renleria);
		assertEquals("fonts/futura.ttf", shadowOf(label.getTypeface()).getFontDescription().getFamilyName());
		// The stub banner counts loadAd calls, so 1 means exactly one banner request was made
		// while starting.
		assertEquals(1, ((AdView) home.findViewById(R.id.adView1)).requests);
		assertTrue(interstitial().isLoaded());
	}

	private InterstitialAd interstitial() {
		// Read by reflection, so renaming the home screen's field breaks every test that uses
		// this.
		return ReflectionHelpers.getField(home, "interstitial");
	}

	/** The screen started next, after any shown ad has closed. */
	private Intent opened() {
		// Runs the tasks posted to the main looper, including the stub's onAdClosed. Any screen
		// the listener starts is then recorded before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(home).getNextStartedActivity();
	}

	private void assertOpens(Class<?> screen, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void chapterOpensWhenTheShownAdClosesAndANewAdIsRequested() {
		home.findViewById(R.id.b1).performClick();
		assertFalse(interstitial().isLoaded());
		// Nothing has started yet, because the close is still waiting on the looper. This read
		// also consumes nothing, since there is no intent.
		assertNull(shadowOf(home).getNextStartedActivity());
		assertOpens(ch1.class, opened());
		// The close handler loaded a fresh ad, and the stub marks it ready at once.
		assertTrue(interstitial().isLoaded());
	}

	@Test
	public void withoutAReadyAdTheScreenOpensAtOnce() {
		// A fresh, never-loaded ad reports isLoaded false, so the click must start ch2 directly,
		// with no looper step.
		ReflectionHelpers.setField(home, "interstitial", new InterstitialAd(home));
		home.findViewById(R.id.b2).performClick();
		assertOpens(ch2.class, shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void privacyShowsItsStatement() {
		home.findViewById(R.id.privacy).performClick();
		Intent intent = opened();
		assertOpens(privacy.class, intent);
		TextView statement = Robolectric.buildActivity(privacy.class, intent).setup().get().findViewById(R.id.statement);
		assertTrue(statement.isShown());
		assertTrue(statement.getText().toString().contains("last page"));
	}

	/** The close screen, noting whether it ended the whole app. */
	public static class WatchedClose extends close {
		boolean endedApp;

		@Override
		public void finishAffinity() {
			endedApp = true;
			super.finishAffinity();
		}
	}

	@Test
	public void backAsksBeforeClosingTheApp() {
		home.onBackPressed();
		Intent intent = opened();
		assertOpens(close.class, intent);
		// Separate instances are used, so the No click cannot finish the screen that the Yes click
		// is tested on.
		WatchedClose no = Robolectric.buildActivity(WatchedClose.class, intent).setup().get();
		no.findViewById(R.id.no).performClick();
		assertTrue(no.isFinishing());
		// finish() ran without finishAffinity, so only the close screen ends.
		assertFalse(no.endedApp);
		WatchedClose yes = Robolectric.buildActivity(WatchedClose.class, intent).setup().get();
		yes.findViewById(R.id.yes).performClick();
		assertTrue(yes.endedApp);
	}

	@Test
	public void storeButtonsOpenTheirPages() {
		home.findViewById(R.id.b5).performClick();
		assertView("https://play.google.com/store/apps/dev?id=0000000000000000000", opened());
		home.findViewById(R.id.b4).performClick();
		assertView("https://play.google.com/store/apps/details?id=com.constitution.pakistan", opened());
	}

	private void assertView(String url, Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	@Test
	public void shareOffersTheLinkAndReloadsTheBanner() {
		home.findViewById(R.id.share).performClick();
		Intent chooser = opened();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.constitution.pakistan",
				send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Constitution of Pakistan", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The share click loads the banner again, which takes the count from 1 at start to 2.
		assertEquals(2, ((AdView) home.findViewById(R.id.adView1)).requests);
	}
}
