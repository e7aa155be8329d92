/*
 * Exercises the two web screens, you and ww, each opened with an "id" extra that holds a page
 * address. Covers going offline, the progress bar driven by the WebChromeClient, and the back key.
 * On back, you walks its WebView history while ww closes at once.
 */
package com.obrono.tiruvanchoorradhakrishnan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.melvavex.thiruvanchoorradhakrishnan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The web screens you and ww. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

	static final String URL = "http://www.pages-host.example/tr/gallery2.php";

	static <T extends Activity> T open(Class<T> c) {
		// Both screens read their address from the "id" extra, so they are built directly without
		// a tile tap.
		return Robolectric.buildActivity(c, new Intent().putExtra("id", URL)).setup().get();
	}

	@Test
	public void offlineWarnsAndCloses() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network puts the device offline here; both screens must then finish
		// without loading anything.
		shadowOf(cm).setActiveNetworkInfo(null);
		for (Class<? extends Activity> c : java.util.List.of(you.class, ww.class)) {
			Activity a = open(c);
			assertTrue(a.isFinishing());
			assertNull(shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
		}
		assertTrue(ShadowToast.showedToast("You are offline"));
		assertTrue(ShadowToast.showedToast("Please check the connection settings"));
		// Two screens, each showing both messages, gives 4 toasts.
		assertEquals(4, ShadowToast.shownToastCount());
	}

	@Test
	public void progressBarHidesAtFullProgress() {
		for (Class<? extends Activity> c : java.util.List.of(you.class, ww.class)) {
			Activity a = open(c);
			WebView w = (WebView) a.findViewById(R.id.webView);
			View bar = a.findViewById(R.id.progressBar1);
			assertEquals(URL, shadowOf(w).getLastLoadedUrl());
			// The shadow returns the client the screen installed, so progress can be fed by hand:
			// 40 keeps the bar shown and 100 hides it.
			shadowOf(w).getWebChromeClient().onProgressChanged(w, 40);
			assertEquals(View.VISIBLE, bar.getVisibility());
			shadowOf(w).getWebChromeClient().onProgressChanged(w, 100);
			assertEquals(View.GONE, bar.getVisibility());
		}
	}

	@Test
	public void backStepsThroughHistoryInYouOnly() {
		you y = open(you.class);
		WebView w = (WebView) y.findViewById(R.id.webView);
		// With two entries, the first back goes back one step and keeps the screen. With nothing
		// further back, the second back finishes it.
		shadowOf(w).pushEntryToHistory(URL);
		shadowOf(w).pushEntryToHistory("http://www.pages-host.example/tr/next.php");
		y.onBackPressed();
		assertEquals(1, shadowOf(w).getGoBackInvocations());
		assertFalse(y.isFinishing());
		y.onBackPressed();
		assertTrue(y.isFinishing());

		ww v = open(ww.class);
		// ww finishes on back even when its WebView reports that it could go back.
		shadowOf((WebView) v.findViewById(R.id.webView)).setCanGoBack(true);
		v.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(v.isFinishing());
	}

}
