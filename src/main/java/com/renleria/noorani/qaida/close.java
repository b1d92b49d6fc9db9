/*
 * The layout's two buttons decide how much of the task ends: Yes calls finishAffinity, which
 * closes this screen and every screen below it in the task, while No calls finish, which closes
 * only this one.
 */
package com.renleria.noorani.qaida;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

	/**
	 * Close screen, opened by back on the home screen: Yes ends the app with all its screens, No
	 * returns to the home screen below.
	 */
	public class close extends Activity{
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.close);
			findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finishAffinity();
				}
			});
			findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}
	}
