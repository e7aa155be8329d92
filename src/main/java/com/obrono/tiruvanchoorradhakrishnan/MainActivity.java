/*
 * Splash screen that shows activity_main full screen with no title bar. After 1.5 seconds a Timer
 * fires OpenFirst, which starts First and finishes this activity, so back does not return to the
 * splash.
 */
package com.obrono.tiruvanchoorradhakrishnan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.melvavex.thiruvanchoorradhakrishnan.R;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Timer t = new Timer(false);
		// Runs OpenFirst once after 1500 ms on the Timer's own non-daemon thread.
		t.schedule(new OpenFirst(), 1500);
		
	}
	
	
	
	public class OpenFirst extends  TimerTask
	{
		public void run()
		{
			Intent i = new Intent (getApplicationContext(), First.class);
			// CLEAR_TOP closes any activities sitting above an existing First instead of stacking
			// another on top.
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			finish();
			
		}
		
	}

}
