/*
 * Drives the home screen's Camera tile under Robolectric and checks the capture request, the
 * hand-off to the camera review screen and the mail that screen sends. Before each test a
 * MediaProvider is registered, First is set up and the tile is tapped, which leaves the capture
 * request in shot. Each test then feeds a result back: a written JPEG with RESULT_OK, a restart
 * from saved state, or a cancel.
 */
package com.obrono.tiruvanchoorradhakrishnan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.melvavex.thiruvanchoorradhakrishnan.R;

import media.MediaProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;

/** The Camera tile, the photo's review screen and its mail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {

	ActivityController<First> ctl;
	First home;
	IntentForResult shot;

	@Before
	public void tapCamera() {
		// The provider must exist before the tap, because it answers the "scan_file" call that
		// gives the capture's EXTRA_OUTPUT the content address checked below.
		Robolectric.buildContentProvider(MediaProvider.class).create("media");
		ctl = Robolectric.buildActivity(First.class).setup();
		home = ctl.get();
		home.findViewById(R.id.caaam).performClick();
		shot = shadowOf(home).getNextStartedActivityForResult();
		// The same start is also queued as a plain started activity, so this line both checks it
		// and drains it. Later getNextStartedActivity calls then see only what comes after.
		assertEquals(shot.intent, shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void photoIsShownAndMailed() throws Exception {
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
		// capturedImageUri is static on First, so it is read directly. Its file must sit in the
		// external storage root and be named with digits followed by image.jpg.
		File f = new File(First.capturedImageUri.getPath());
		assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), f.getParent());
		assertTrue(f.getName().matches("\\d+image\\.jpg"));
		Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		assertEquals("content", out.getScheme());

		// A 6 by 4 JPEG is written at the capture path so the review screen has a real file to
		// decode; its width of 6 is checked further down.
		try (FileOutputStream o = new FileOutputStream(f)) {
			Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
		}
		// receiveResult answers with shot's request code, so First opens camera and passes the
		// file path as the "path" extra.
		shadowOf(home).receiveResult(shot.intent, Activity.RESULT_OK, null);
		Intent i = shadowOf(home).getNextStartedActivity();
		assertEquals(camera.class.getName(), i.getComponent().getClassName());
		assertEquals(f.getPath(), i.getStringExtra("path"));

		camera c = Robolectric.buildActivity(camera.class, i).setup().get();
		assertEquals(6, ((BitmapDrawable) ((ImageView) c.findViewById(R.id.im)).getDrawable()).getBitmap().getWidth());
		c.findViewById(R.id.send).performClick();
		// Idling runs any work the send click queued on the main thread before the chooser is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent chooser = shadowOf(c).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/*", send.getType());
		assertEquals(Uri.parse("file://" + f.getPath()), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("contact@office.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}

	@Test
	public void photoOutlivesTheProcess() {
		String path = First.capturedImageUri.getPath();
		Bundle saved = new Bundle();
		ctl.pause().saveInstanceState(saved).stop();
		// Clearing the static after saving state leaves the saved Bundle as the only carrier of
		// the path into the rebuilt First.
		First.capturedImageUri = null;
		First again = Robolectric.buildActivity(First.class).setup(saved).get();
		// This is called directly with shot's request code because again never started that
		// capture itself.
		again.onActivityResult(shot.requestCode, Activity.RESULT_OK, null);
		assertEquals(path, shadowOf(again).getNextStartedActivity().getStringExtra("path"));
	}

	@Test
	public void cancelledShotOpensNothing() {
		// A cancel must start nothing; the tap's own capture start was already drained in setup.
		shadowOf(home).receiveResult(shot.intent, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(home).getNextStartedActivity());
	}

}
