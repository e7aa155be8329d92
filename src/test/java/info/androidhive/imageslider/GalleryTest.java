/*
 * Tests the photo gallery in two parts: reaching it from First's Gallery tile with and without a
 * network, and the load method against a local HTTP server. The server serves one PNG at /p.png.
 * Any other path gets the server's not-found reply, which makes the download fail.
 */
package info.androidhive.imageslider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageView;

import com.melvavex.thiruvanchoorradhakrishnan.R;
import com.obrono.tiruvanchoorradhakrishnan.First;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

	/** Online, the Gallery tile opens the pager, a page a photo; offline it only warns. */
	@Test
	public void galleryTileOpensPagerOnlyOnline() {
		First home = Robolectric.buildActivity(First.class).setup().get();
		home.findViewById(R.id.gallery).performClick();
		Intent i = shadowOf(home).getNextStartedActivity();
		// The tile's intent is used to build the pager, as the platform would do on start.
		FullScreenViewActivity g = Robolectric.buildActivity(FullScreenViewActivity.class, i).setup().get();
		// Idling lets the Gallery lay out its first page before that page is read.
		shadowOf(Looper.getMainLooper()).idle();
		Gallery p = (Gallery) g.findViewById(R.id.pager);
		assertEquals(FullScreenViewActivity.photos.length, p.getAdapter().getCount());
		assertTrue(p.getChildAt(0) instanceof ImageView);
		// The first page is as wide as the pager, so a photo fills the screen.
		assertEquals(p.getWidth(), p.getChildAt(0).getWidth());

		ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The same home screen is taken offline; the tap then starts nothing and shows both
		// toasts.
		shadowOf(cm).setActiveNetworkInfo(null);
		home.findViewById(R.id.gallery).performClick();
		assertNull(shadowOf(home).getNextStartedActivity());
		assertTrue(ShadowToast.showedToast("You are offline"));
		assertTrue(ShadowToast.showedToast("Please check the connection settings"));
	}

	/** A page shows the downloaded photo; a failed download leaves stub. */
	@Test
	public void loaderSetsDownloadedPhotoOrLeavesStub() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A 7 by 5 PNG is served, so a width of 7 on the view proves the decoded download reached
		// it.
		Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		final byte[] body = png.toByteArray();
		// Port 0 picks a free port, which is read back into at below.
		HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		s.createContext("/p.png", x -> {
			x.sendResponseHeaders(200, body.length);
			try (OutputStream o = x.getResponseBody()) {
				o.write(body);
			}
		});
		s.start();
		try {
			FullScreenViewActivity g = Robolectric.buildActivity(FullScreenViewActivity.class).setup().get();
			String at = "http://127.0.0.1:" + s.getAddress().getPort();
			ImageView ok = new ImageView(g), bad = new ImageView(g);
			// join waits up to 10 s for each download thread. The bitmap each thread posts with
			// runOnUiThread only lands when the main looper is idled below.
			g.load(ok, at + "/p.png").join(10000);
			g.load(bad, at + "/none.png").join(10000);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(7, ((BitmapDrawable) ok.getDrawable()).getBitmap().getWidth());
			// Matching constant state shows bad still holds the stub drawable that load set before
			// the download started.
			assertEquals(g.getDrawable(R.drawable.stub).getConstantState(), bad.getDrawable().getConstantState());
		} finally {
			// stop(0) closes the server at once, even when an assertion failed.
			s.stop(0);
		}
	}

}
