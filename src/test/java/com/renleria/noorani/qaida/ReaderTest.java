/*
 * Robolectric tests of ch1 and ch2. Each test seeds a preferences file with a page under intkey,
 * opens the screen, and checks the shown page, the page count that ShadowPdfiumCore reads from the
 * real PDF, and what is saved or rejected.
 */
package com.renleria.noorani.qaida;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void loadInTheTest() {
		// AsyncTask work then runs on the calling thread, so the PDF is loaded by the time setup()
		// returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	private void keep(String file, int page) {
		// commit() writes synchronously, so the page is stored before the screen reads it.
		context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt("intkey", page).commit();
	}

	private <T extends Activity> ActivityController<T> open(Class<T> reader) {
		return Robolectric.buildActivity(reader, new Intent(context, reader)).setup();
	}

	@Test
	public void englishReopensAtItsKeptPageAndSavesPageChanges() {
		keep("sharefile", 2);
		ActivityController<ch1> controller = open(ch1.class);
		PDFView view = controller.get().pdfView;
		assertEquals(3, view.getPageCount());
		assertEquals(2, view.getCurrentPage());
		view.jumpTo(1);
		assertEquals(1, context.getSharedPreferences("sharefile", Context.MODE_PRIVATE).getInt("intkey", -1));
		controller.pause().stop().destroy();
	}

	@Test
	public void urduKeepsItsOwnPage() {
		keep("sharefile", 1);
		// ch2 reads sharefileb alone, so the 1 in sharefile must not affect it.
		keep("sharefileb", 4);
		PDFView view = open(ch2.class).get().pdfView;
		assertEquals(5, view.getPageCount());
		assertEquals(4, view.getCurrentPage());
	}

	@Test
	public void applyTextJumpsOnlyToAPageInRange() {
		ch1 reader = open(ch1.class).get();
		reader.applyText(null);
		assertEquals("Value is incorrect", ShadowToast.getTextOfLatestToast());
		reader.applyText(4);
		// With 3 pages the valid indexes are 0 to 2. 4 is rejected with this toast, and the page
		// stays at 0.
		assertEquals("! Total Pages are  :3", ShadowToast.getTextOfLatestToast());
		assertEquals(0, reader.pdfView.getCurrentPage());
		reader.applyText(2);
		assertEquals(2, reader.pdfView.getCurrentPage());
	}
}
