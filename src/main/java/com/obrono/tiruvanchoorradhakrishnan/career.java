/*
 * Shows the career layout in a window with no title bar.
 */
package com.obrono.tiruvanchoorradhakrishnan;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.melvavex.thiruvanchoorradhakrishnan.R;

/**
 * About screen: the career text, scrollable.
 */
public class career extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This must come before setContentView, because requesting a window feature after the
		// content is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.career);
	}

}
