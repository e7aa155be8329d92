/*
 * Builds MainActivity and waits for the screen it hands over to. That screen is then set up and
 * its decor view is rendered to a PNG under target.
 */
package com.obrono.tiruvanchoorradhakrishnan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, its host here, as a phone would: MainActivity's splash, then
 * the screen it opens, drawn to target/home.png. Run with: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent next = null;
		// The loop polls at most 50 times at 100 ms, about 5 s in all. If nothing starts, next
		// stays null and the next line throws a NullPointerException.
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		// The screen class is resolved from the intent's name, so the test follows whichever
		// screen the splash picks.
		Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
		View v = Robolectric.buildActivity(c, next).setup().get().getWindow().getDecorView();
		// Idling lets posted layout work finish so the decor view has its final size.
		shadowOf(Looper.getMainLooper()).idle();
		// createBitmap throws on a zero width or height, so this needs a laid-out view.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		try (FileOutputStream o = new FileOutputStream("target/home.png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, o);
		}
		System.out.println("Opened " + c.getSimpleName() + "; its screen is in target/home.png");
	}

}
