/*
 * Serves as the home screen: it inflates the main layout, wires each button to a destination,
 * applies asset fonts, and loads a banner and one interstitial ad. The b1, b2 and privacy buttons
 * and the back key share one pattern: if the interstitial has finished loading it is shown, and
 * the target activity starts only when the ad is closed, right after a new ad request is made so a
 * later tap can show another; otherwise the target starts at once. The b4 and b5 buttons open
 * store web pages, and the share button sends a text link through a chooser. Every gated handler
 * reads the interstitial field, which is assigned at the end of addListenerOnButton during
 * onCreate.
 */
package com.renleria.noorani.qaida;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

	public class AppActivity extends Activity{
		Button button;
		/**
		 * Shared by the three gated buttons and the back key, so an ad shown from one handler
		 * changes what isLoaded reports to the others until the reload in onAdClosed completes.
		 */
		private InterstitialAd interstitial;		
		private static AppActivity mInstance;
		public static synchronized AppActivity getInstance(){
	        return mInstance;
	    }
		
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.main);		
			// All listeners, fonts and ad loads are set up here, after setContentView, because
			// findViewById only finds views in the layout just inflated.
			addListenerOnButton();
			
		}
		//initializing buttons		
		public void addListenerOnButton() {
			// The one button field is reassigned for each view; each listener is attached before
			// the next reassignment, so once this method ends it refers to the share button.
			button = findViewById(R.id.b1);
			// Captured because inside the anonymous listeners "this" is the listener, while Intent
			// needs the activity as its Context.
			final Context context = this;
			// click listener for button 1
			button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Reads the interstitial at tap time; it is assigned later in this method,
					// still inside onCreate and before any tap can arrive.
					if (interstitial.isLoaded()) {
						  interstitial.show();
						  // Navigation waits in onAdClosed until the user dismisses the ad, and a
						  // fresh request is made first so the next tap can show another ad.
						  interstitial.setAdListener(new AdListener() {
								   public void onAdClosed() {
								    AdRequest adRequest = new AdRequest.Builder().build();
								      interstitial.loadAd(adRequest);
								      Intent intent = new Intent(context,
										ch1.class);
								    startActivity(intent);
								   }
								});
						 } else {
						    // No ad ready, either still loading or failed, so the chapter opens
						    // with no delay.
						    Intent intent = new Intent(context,
									ch1.class);
							startActivity(intent);
						 }
				}

			});

			// Same ad gate as b1, leading to ch2.
			button = findViewById(R.id.b2);
			button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (interstitial.isLoaded()) {
						  interstitial.show();
						  interstitial.setAdListener(new AdListener() {
								   public void onAdClosed() {
								    AdRequest adRequest = new AdRequest.Builder().build();
								      interstitial.loadAd(adRequest);
								      Intent intent = new Intent(context,
												ch2.class);
										startActivity(intent);
								   }
								});
						 } else {
							 Intent intent = new Intent(context,
										ch2.class);
								startActivity(intent);
						 }
					
				}
			});
		
			    // Same ad gate again, leading to the privacy screen.
			    button = findViewById(R.id.privacy);
				button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (interstitial.isLoaded()) {
						  interstitial.show();
						  interstitial.setAdListener(new AdListener() {
								   public void onAdClosed() {
								    AdRequest adRequest = new AdRequest.Builder().build();
								      interstitial.loadAd(adRequest);
								      Intent intent = new Intent(context,
												privacy.class);
								 		startActivity(intent);
								   }
								});
						 } else {
							 Intent intent = new Intent(context,
										privacy.class);
								startActivity(intent);
						 }
				   
		
				}
			   });
					
					// Opens a store developer page through an ACTION_VIEW intent, with no ad gate.
					button = findViewById(R.id.b5);
					button.setOnClickListener(new View.OnClickListener() {
					private String packageName;
					public String getPackageName() {
					return packageName;
					}
					@Override
					public void onClick(View v) {
					try{
						Intent browserIntent = new Intent(Intent.ACTION_VIEW,
								  Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
								startActivity(browserIntent);
						}catch(ActivityNotFoundException anfe){
						Intent browserIntent = new Intent(Intent.ACTION_VIEW,
								  Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
								startActivity(browserIntent);
						}
						}
					});
					
					
			
			// setting custom font 
			
			TextView nqaids=this.findViewById(R.id.nqaids);
			// A typeface is created from the assets folder for each view in turn; web.ttf covers
			// the title and every button, share included.
			nqaids.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/web.ttf"));			
			
			// Button extends TextView, so the buttons are held as TextViews to set their font.
			TextView B1=this.findViewById(R.id.b1);
			B1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/web.ttf"));
			
			TextView B2=this.findViewById(R.id.b2);
			B2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/web.ttf"));
			
			TextView renleria=this.findViewById(R.id.renleria);
			// The renleria label alone uses futura.ttf.
			renleria.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/futura.ttf"));
			
			TextView B4=this.findViewById(R.id.b4);
			B4.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/web.ttf"));
			
			TextView B5=this.findViewById(R.id.b5);
			B5.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/web.ttf"));
			
			TextView B6=this.findViewById(R.id.privacy);
			B6.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/web.ttf"));		
			
			TextView B7=this.findViewById(R.id.share);
			B7.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/web.ttf"));
			
			// Like b5, opens a store listing through ACTION_VIEW with no ad gate; the share button
			// below sends the same link.
			button = findViewById(R.id.b4);
			button.setOnClickListener(new View.OnClickListener() {
			private String packageName;
			public String getPackageName() {
			return packageName;
			}
			@Override
			public void onClick(View v) {
			try{
				Intent browserIntent = new Intent(Intent.ACTION_VIEW,
						  Uri.parse("https://play.google.com/store/apps/details?id=com.constitution.pakistan"));
						startActivity(browserIntent);
				}catch(ActivityNotFoundException anfe){
				Intent browserIntent = new Intent(Intent.ACTION_VIEW,
						  Uri.parse("https://play.google.com/store/apps/details?id=com.constitution.pakistan"));
						startActivity(browserIntent);
				}
				}
			});
			
			// share button

			button = findViewById(R.id.share);
			button.setOnClickListener(new View.OnClickListener() {
			private String packageName;
			public String getPackageName() {
			return packageName;
			}
			@Override
			public void onClick(View v) {
			// Shares the listing link as plain text, with a subject for targets such as mail apps
			// that use one.
			Intent sendIntent =
			new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_TEXT,
			"https://play.google.com/store/apps/details?id=com.constitution.pakistan");
			sendIntent.putExtra(Intent.EXTRA_SUBJECT,
			"Constitution of Pakistan");
			// The chooser lets the user pick the receiving app on each share.
			startActivity(Intent.createChooser(sendIntent, "Share using"));

			// After the chooser starts, a new banner request is made for the same adView1 that
			// setup loads.
			AdView mAdView = findViewById(R.id.adView1);
			  AdRequest adRequest = new AdRequest.Builder().build();
			        mAdView.loadAd(adRequest);

			}
			});

			AdView madview = findViewById(R.id.adView1);
			  AdRequest adrequest = new AdRequest.Builder().build();
			        madview.loadAd(adrequest);

			
					 AdRequest adRequest = new AdRequest.Builder().build();
					  // Created last in setup; until this first request completes, isLoaded is
					  // false and every gated tap navigates without an ad.
					  interstitial = new InterstitialAd(this);
					   // Insert the Ad Unit ID
					  interstitial.setAdUnitId(getString(R.string.interstitial));

					     // Load ads into Interstitial Ads
					     interstitial.loadAd(adRequest);
					
					
			
		}
			@Override
			public void onBackPressed() {
			    			     
			    		     // super.onBackPressed is not called, so back does not close this
			    		     // screen the default way; it opens the close activity behind the same
			    		     // ad gate as the buttons.
			    		     if (interstitial.isLoaded()) {
			    			  interstitial.show();
			    			  final Context context = this;
			    			  interstitial.setAdListener(new AdListener() {
			    				   public void onAdClosed() {
			    				    AdRequest adRequest = new AdRequest.Builder().build();
			    				      interstitial.loadAd(adRequest);
			    				      Intent intent = new Intent(context,
												close.class);
										startActivity(intent);
			    				   }
			    				});
			    			 } else {
			    				 Intent launchNewIntent = new Intent(AppActivity.this,close.class);
				        		   startActivity(launchNewIntent);
			    			 }
			    		 
			    }
		
			
}
