/*
 * Only sets the privacy layout; the screen has no state or listeners of its own.
 */
package com.renleria.noorani.qaida;

import android.app.Activity;
import android.os.Bundle;

	/**
	 * Privacy screen, opened from the home screen's privacy button: a short statement of what the
	 * app keeps and shows.
	 */
	public class privacy extends Activity{
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.privacy);
		}
	}
