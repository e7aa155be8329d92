/*
 * Checks that MainActivity's splash runs full screen, starts nothing at once, and after a real
 * wait opens First and finishes.
 */
package com.obrono.tiruvanchoorradhakrishnan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** The full-screen splash hands over to First after 1.5 s, on its Timer thread. */
	@Test
	public void splashOpensFirstAndFinishes() throws Exception {
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// peek leaves the queue as it is, so the getNextStartedActivity call below still sees the
		// later start.
		assertNull(shadowOf(a).peekNextStartedActivity());
		// A real 2 s sleep is needed because the Timer thread runs on wall-clock time. The idle
		// call after it then runs any main-thread work that thread queued.
		Thread.sleep(2000);
		shadowOf(Looper.getMainLooper()).idle();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(First.class.getName(), i.getComponent().getClassName());
		assertTrue(a.isFinishing());
	}

}
