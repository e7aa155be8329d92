/*
 * Shows the photo whose file path arrives in the path extra. Its send button shares that same file
 * as an email attachment through an app chooser, with the address filled in.
 */
package com.obrono.tiruvanchoorradhakrishnan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.melvavex.thiruvanchoorradhakrishnan.R;

import java.io.File;
import java.util.Calendar;

public class camera extends Activity {

	 static Uri capturedImageUri = null;
	 ImageView im;
	 String urll;
	 Calendar cal = Calendar.getInstance();
	 File root = Environment.getExternalStorageDirectory();
 	 Button send,cam;
	 Bitmap bitmap;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.camera);
		im=(ImageView)findViewById(R.id.im);
		final String image_path=getIntent().getStringExtra("path");
		 // decodeFile returns null when the file cannot be decoded, and setImageBitmap then leaves
		 // im blank.
		 Bitmap  bitmap = BitmapFactory.decodeFile(image_path);
		
		im.setImageBitmap(bitmap);
		
		send=(Button)findViewById(R.id.send);
		send.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_SEND);
			      
		        intent.setType("image/*");
		         intent.putExtra(Intent.EXTRA_SUBJECT, "");
		         intent.putExtra(Intent.EXTRA_EMAIL, new String[] {"contact@office.example"});
		         intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + image_path));
		        
		      
		         Intent mailer = Intent.createChooser(intent, null);
		         startActivity(mailer);
		    }
			
		});
		
	}

	
	
}
