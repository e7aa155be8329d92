/*
 * Pages through four fixed photo addresses in a Gallery, one full-screen ImageView per position.
 * The adapter inflates a new view on each getView call and hands it to load. load shows stub at
 * once and fills in the photo from a background thread. load returns that thread so a caller can
 * wait for the download.
 */
package info.androidhive.imageslider;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.melvavex.thiruvanchoorradhakrishnan.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Photo gallery. Swipes through the site's photos, one full-screen page each. First opens it only
 * when online.
 */
public class FullScreenViewActivity extends Activity {

	/**
	 * Position n shows photos[n], and the adapter's count and items come straight from this array.
	 */
	static String[] photos = {
		"http://www.pages-host.example/tr/photos/1.jpg",
		"http://www.pages-host.example/tr/photos/2.jpg",
		"http://www.pages-host.example/tr/photos/3.jpg",
		"http://www.pages-host.example/tr/photos/4.jpg"
	};
	Gallery pager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fullscreen_view);
		
		pager=(Gallery)findViewById(R.id.pager);
		pager.setAdapter(new BaseAdapter() {
			
			@Override
			public int getCount() {
				return photos.length;
			}

			@Override
			public Object getItem(int position) {
				return photos[position];
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// convertView is never reused, so every call inflates a new view and starts a
				// fresh download.
				ImageView img=(ImageView)getLayoutInflater().inflate(R.layout.layout_fullscreen_image, parent, false);
				load(img, photos[position]);
				return img;
			}
		});
	}

	/**
	 * Shows stub on img, then downloads the photo on a thread of its own and sets it on the UI
	 * thread. A failed download leaves stub.
	 */
	Thread load(final ImageView img, final String url) {
		img.setImageResource(R.drawable.stub);
		Thread t = new Thread() {
			public void run() {
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
					try {
						InputStream in = c.getInputStream();
						final Bitmap b = BitmapFactory.decodeStream(in);
						// decodeStream gives null for data it cannot decode, so such a reply also
						// leaves stub in place.
						if (b != null) {
							// The view may only be changed on the UI thread, so the bitmap is
							// posted there.
							runOnUiThread(new Runnable() {
								public void run() {
									img.setImageBitmap(b);
								}
							});
						}
					} finally {
						// This runs even when getInputStream throws, as on a not-found reply,
						// before the catch prints the trace.
						c.disconnect();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		};
		t.start();
		return t;
	}

}
