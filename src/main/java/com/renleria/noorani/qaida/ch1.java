/*
 * Displays the bundled english.pdf asset in a vertically scrolling PDF viewer and remembers the
 * reader's place: each page change is written to the private "sharefile" preferences, and onCreate
 * reads it back as the starting page. A banner ad is requested once the viewer starts loading.
 * applyText jumps to a requested page after checking it against the page count.
 */
package com.renleria.noorani.qaida;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

	public class ch1 extends Activity implements OnPageChangeListener,OnLoadCompleteListener{

		SharedPreferences sharePref;
		SharedPreferences.Editor edit;
		int pageNumber = 0;
		PDFView pdfView;
		private AdView mAdView;
		@Override
		protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		      sharePref = this.getSharedPreferences("sharefile", Context.MODE_PRIVATE);
		      edit = sharePref.edit();
		      // Defaults to 0 when nothing is stored, so a first open starts at the beginning;
		      // after reading to page 12, the next launch opens at 12.
		      pageNumber = sharePref.getInt("intkey", 0);
		      pdfView = findViewById(R.id.pdfView);
				pdfView.fromAsset("english.pdf")
				.enableSwipe(true)
						.swipeHorizontal(false)
						.defaultPage(pageNumber)
						.onPageChange(this)
						.enableDoubletap(true)
						.password(null)
						.enableAnnotationRendering(true)
						.scrollHandle(new DefaultScrollHandle(this))
						.enableAntialiasing(true)
						.load();
				mAdView = findViewById(R.id.adView1);
				AdRequest adRequest = new AdRequest.Builder().build();
			    mAdView.loadAd(adRequest);
				


		}

		@Override
		public void loadComplete(int nbPages) {
			
		}
		 @Override
		 public void onPageChanged(int pageNumber, int pageCount) {
		     // commit writes synchronously, so the saved page is on disk before this returns, even
		     // if the app is closed right after.
		     this.pageNumber = pageNumber;
			 edit.putInt("intkey", this.pageNumber);
			 edit.commit();
		 }
		 
		 /**
		  * With a 20-page document, i = 25 shows the total-pages toast and i = 5 calls jumpTo(5);
		  * null shows the incorrect-value toast.
		  */
		 public void applyText(Integer i) {
				int pageCount = pdfView.getPageCount();
				if(i==null){
				Toast.makeText(this, "Value is incorrect",
				Toast.LENGTH_SHORT).show();
				} else if((i == null) || (i > pageCount) ) {
				Toast.makeText(this, "! Total Pages are  :"+pageCount,
				Toast.LENGTH_SHORT).show();
				}else{
				pdfView.jumpTo(i);
				}
				}
	}
