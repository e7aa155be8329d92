/*
 * Checks each tile of First, the home screen: what the tap starts and what the opened screen then
 * shows. tap clicks a tile, runs queued main-thread work and pops the next started intent. open
 * asserts that the intent names the expected class and then builds that screen. loaded reads the
 * address last loaded into a screen's webView, so the web screens are checked by address rather
 * than by page content.
 */
package com.obrono.tiruvanchoorradhakrishnan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.melvavex.thiruvanchoorradhakrishnan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class FirstTest {

	/**
	 * JUnit makes a new instance for each test, so every test gets its own First and its own queue
	 * of started intents.
	 */
	First home = Robolectric.buildActivity(First.class).setup().get();

	/** Taps the tile and returns what it started, or null. */
	Intent tap(int id) {
		home.findViewById(id).performClick();
		// Idling first lets a click that posts its work, rather than starting at once, still show
		// up in the queue.
		shadowOf(Looper.getMainLooper()).idle();
		// Returns null when the tap started nothing, as the Call tile does until its dialog is
		// answered.
		return shadowOf(home).getNextStartedActivity();
	}

	/** Starts the screen that the intent names, as the platform would. */
	static <T extends android.app.Activity> T open(Class<T> c, Intent i) {
		// Fails before anything is built if the tap opened a different screen than expected.
		assertEquals(c.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(c, i).setup().get();
	}

	static String loaded(android.app.Activity a) {
		return shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl();
	}

	/** The ten tiles are shown and each acts on a tap. */
	@Test
	public void homeShowsTenTiles() {
		int[] ids = {R.id.abouttr, R.id.mail, R.id.constitute, R.id.achivemnts, R.id.contact,
				R.id.fb, R.id.todays_program, R.id.gallery, R.id.youtube, R.id.caaam};
		for (int id : ids) {
			View v = home.findViewById(id);
			assertTrue(v.isShown());
			// A non-zero size shows that a real layout pass gave the tile room on screen, which
			// isShown alone does not prove.
			assertTrue(v.getWidth() > 0 && v.getHeight() > 0);
			assertTrue(v.hasOnClickListeners());
		}
	}

	/** About opens career, which shows the career text. */
	@Test
	public void aboutShowsCareer() {
		career c = open(career.class, tap(R.id.abouttr));
		TextView t = (TextView) c.findViewById(R.id.TextView1);
		assertEquals(c.getString(R.string.career), t.getText().toString());
		assertTrue(t.isShown());
	}

	/** Mail offers the mail apps, addressed to the office. */
	@Test
	public void mailStartsChooser() {
		Intent i = tap(R.id.mail);
		assertEquals(Intent.ACTION_CHOOSER, i.getAction());
		Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("message/rfc822", send.getType());
		assertEquals("subject", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("contact@office.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}

	/** Constituency shows the bundled page, which the package holds. */
	@Test
	public void constituencyShowsAssetPage() throws Exception {
		you y = open(you.class, tap(R.id.constitute));
		assertEquals("file:///android_asset/bigknol_zoom/contact.html", loaded(y));
		InputStream in = y.getAssets().open("bigknol_zoom/contact.html");
		// The \A delimiter makes the whole asset one token, so contains searches the full page.
		assertTrue(new Scanner(in).useDelimiter("\\A").next().contains("+915550100000"));
	}

	/** Achievements, Today's programme and YouTube load their pages. */
	@Test
	public void webTilesLoadTheirPages() {
		assertEquals("http://www.pages-host.example/tr/gallery2.php", loaded(open(you.class, tap(R.id.achivemnts))));
		assertEquals("http://www.pages-host.example/tr/pages.php?contents=83", loaded(open(you.class, tap(R.id.todays_program))));
		assertEquals("http://www.media-host.example/tr/videos.php", loaded(open(ww.class, tap(R.id.youtube))));
	}

	/** Call asks first; Yes opens the dialer on the number, No does nothing. */
	@Test
	public void callAsksThenDials() {
		// This tap shows a dialog instead of starting anything.
		assertNull(tap(R.id.contact));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to call ?", shadowOf(d).getMessage().toString());
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// After No and idling, the queue is still empty.
		assertNull(shadowOf(home).getNextStartedActivity());

		assertNull(tap(R.id.contact));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent i = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("tel:+915550100000", i.getDataString());
	}

	/** Facebook opens the app, or the mobile page in you where no app takes fb://. */
	@Test
	public void facebookFallsBackToPage() {
		assertEquals("fb://profile/000000000000000", tap(R.id.fb).getDataString());
		// With checks on, a start that no activity resolves throws, which sends First to its web
		// fallback in you.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertEquals("https://m.facebook.com/pages/Example-Page/000000000000000?ref=hl", loaded(open(you.class, tap(R.id.fb))));
	}

}
