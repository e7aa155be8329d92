/*
 * Home screen of image tiles, each wired in onCreate to one action: opening a page in the ww or
 * you viewer, composing an email, offering a dial prompt, or taking a photo. The camera tile
 * creates an empty file on external storage and keeps its Uri in the static capturedImageUri. It
 * then hands that Uri to the camera app as the output target, and onActivityResult passes the
 * file's path on to the camera activity. capturedImageUri survives recreation through
 * onSaveInstanceState and onCreate. Back finishes the activity and ends the process.
 */
package com.obrono.tiruvanchoorradhakrishnan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.melvavex.thiruvanchoorradhakrishnan.R;

import info.androidhive.imageslider.FullScreenViewActivity;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

public class First extends Activity {
	
	 /**
	  * Tiles from the first layout; each gets its click listener in onCreate, so all are null
	  * until that runs.
	  */
	 ImageView b1abt,b2mail,b3constu,b4ache,b5call,b6fb,b7tp,b9gall,b10you;
	  ImageView camm;
	 String urll;
	 /**
	  * Number offered by the contact tile once the user confirms the dialog.
	  */
	 String phone="+915550100000";
	 /**
	  * Captured once when the activity object is built, so every photo taken in one instance of
	  * First gets the same millisecond timestamp and therefore the same file name.
	  */
	 Calendar cals = Calendar.getInstance();
	   /**
	    * Photos are written directly into the root of external storage.
	    */
	   File root = Environment.getExternalStorageDirectory();
	 /**
	  * Request code matched in onActivityResult to pick out the camera's reply.
	  */
	 private static final int CAMERA_REQUEST = 1888;
	 /**
	  * Set just before the camera is launched and read back in onActivityResult. It stays null
	  * until the camera tile is tapped, and is kept in the saved state in case the process dies.
	  */
	 static Uri capturedImageUri = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, because window features cannot be requested once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		super.onCreate(savedInstanceState);
		// Read back here when the activity is rebuilt; onCreate runs before onActivityResult, so
		// the path handed to camera is still available.
		if (savedInstanceState != null)
			capturedImageUri = savedInstanceState.getParcelable("capturedImageUri");
		setContentView(R.layout.first); 
		
		b1abt=(ImageView)findViewById(R.id.abouttr);
		b2mail=(ImageView)findViewById(R.id.mail);
		b3constu=(ImageView)findViewById(R.id.constitute);
		b4ache=(ImageView)findViewById(R.id.achivemnts);
		b5call=(ImageView)findViewById(R.id.contact);
		b6fb=(ImageView)findViewById(R.id.fb);
		b7tp=(ImageView)findViewById(R.id.todays_program);
 		b9gall=(ImageView)findViewById(R.id.gallery);
		b10you=(ImageView)findViewById(R.id.youtube);
		
		camm=(ImageView)findViewById(R.id.caaam);
		
		camm.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Name is the cals timestamp plus image.jpg; since cals never changes, a second
				// tap finds the file and takes the else branch, which replaces it.
				File file = new File(root.getAbsolutePath(), cals.getTimeInMillis()+"image.jpg");

  				// Either branch leaves a fresh empty file; a failed createNewFile is only logged,
  				// and the camera is launched anyway.
  				if (!file.exists()) {
					try {
						file.createNewFile();
					} catch (IOException e) {
					 
						e.printStackTrace();
					}
				} else {
 
					file.delete();
					try {
						file.createNewFile();
					} catch (IOException e) {
 
						e.printStackTrace();
					}
				}
				// Stored before the launch so that onActivityResult and the saved state can both
				// find the same file.
				capturedImageUri = Uri.fromFile(file);
				Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
  				i.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri);
				startActivityForResult(i, CAMERA_REQUEST);
				
			}
		});
		
		
		
		
		b9gall.setOnClickListener(new OnClickListener() {
 			@Override
			public void onClick(View v)
			{
 				// getActiveNetworkInfo returns null when there is no network, hence the null test
 				// before isConnected.
 				final ConnectivityManager cn = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				final NetworkInfo nf = cn.getActiveNetworkInfo();

				if (nf != null && nf.isConnected() == true)
				{
  					 Intent intent = new Intent(First.this,
                             FullScreenViewActivity.class);
                    startActivity(intent);
 				}
				else
				{
					// Both toasts are queued and shown one after the other.
					Toast.makeText(getApplicationContext(), "You are offline",Toast.LENGTH_LONG).show();
					Toast.makeText(getApplicationContext(), "Please check the connection settings",Toast.LENGTH_LONG).show();	
				}
				
			}
		});
		
		
		b10you.setOnClickListener(new OnClickListener() {
 			@Override
			public void onClick(View v)
			{
				// ww and you both read the page address from the id extra.
				Intent i =new Intent(getApplicationContext(),ww.class);
				i.putExtra("id","http://www.media-host.example/tr/videos.php");
				startActivity(i); 
			}
		});
		
		
		b1abt.setOnClickListener(new OnClickListener() {
 			@Override
			public void onClick(View v)
			{
  			Intent i =new Intent(getApplicationContext(),career.class);
				
 				startActivity(i); 
			}
		});
		
		b2mail.setOnClickListener(new OnClickListener() {
 			@Override
			public void onClick(View v) {
 			 Intent intent = new Intent(Intent.ACTION_SEND);
		      
		        // This type limits the chooser to apps that handle email; EXTRA_EMAIL must be a
		        // String array, even for one address.
		        intent.setType("message/rfc822");
		         intent.putExtra(Intent.EXTRA_SUBJECT, "subject");
		         intent.putExtra(Intent.EXTRA_EMAIL, new String[] {"contact@office.example"});
		         
		        
		      
		         // A null title leaves the chooser with the system's default heading.
		         Intent mailer = Intent.createChooser(intent, null);
		         startActivity(mailer);
		    }
 		});
		
		b3constu.setOnClickListener(new OnClickListener() {
 			@Override
			public void onClick(View v)
			{
				Intent i =new Intent(getApplicationContext(),you.class);
				i.putExtra("id","file:///android_asset/bigknol_zoom/contact.html");
				startActivity(i); 
			}
		});
		
		b4ache.setOnClickListener(new OnClickListener() {
 			@Override
			public void onClick(View v)
			{
 				Intent i =new Intent(getApplicationContext(),you.class);
				i.putExtra("id","http://www.pages-host.example/tr/gallery2.php");
				startActivity(i); 
			}
		});
		
		b5call.setOnClickListener(new OnClickListener() {
  			@Override
			public void onClick(View v)
			{
 				 
 				 // One listener serves both buttons; which tells them apart, and No does nothing
 				 // beyond letting the dialog close.
 				 DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
 				     @Override
 				     public void onClick(DialogInterface dialog, int which) {
 				         switch (which){
 				         case DialogInterface.BUTTON_POSITIVE:
 				            // ACTION_VIEW on a tel: Uri opens the dialer with the number filled in
 				            // rather than placing the call.
 				            Intent i = new Intent(Intent.ACTION_VIEW);
 				            i.setData(Uri.parse("tel:" + phone));
				            startActivity(i);
				         
 				             break;

 				         case DialogInterface.BUTTON_NEGATIVE:
 				            
 				             break;
 				         }
 				     }
 				 };
 				String diag="Do you want to call ?";
 				AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
				builder.setMessage(diag).setPositiveButton("Yes", dialogClickListener)
 				    .setNegativeButton("No", dialogClickListener).show();
 				
 			}
		});
		
	 
		b6fb.setOnClickListener(new OnClickListener() {
 			@Override
			public void onClick(View v)
			{
			try {
				Intent i;
				
				
					i = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/000000000000000"));
					startActivity(i); 
				} catch (Exception e) {
					Intent i =new Intent(getApplicationContext(),you.class);
	  				i.putExtra("id","https://m.facebook.com/pages/Example-Page/000000000000000?ref=hl");
									
	 			  		
	 				startActivity(i); 
				}
				 
								
			}
		});
		
		
		b7tp.setOnClickListener(new OnClickListener() {
 			@Override
			public void onClick(View v)
			{
				Intent i =new Intent(getApplicationContext(),you.class);
				i.putExtra("id","http://www.pages-host.example/tr/pages.php?contents=83");
				startActivity(i); 
			}
		});
		
	}
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back is routed to onBackPressed; every key, back included, returns false, so it is
		// reported as unhandled.
		if(keyCode==KeyEvent.KEYCODE_BACK){
 
			onBackPressed();
		}
		return false;

	}
	
	
	@Override
	public void onBackPressed() {
 		super.onBackPressed();
        finish();
 
        
		// Runs after finish and ends the whole process with status -1, so no other activity of the
		// app stays behind.
		System.exit(-1);
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Pairs with the read in onCreate under the same key.
		outState.putParcelable("capturedImageUri", capturedImageUri);
	}
	 @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	        super.onActivityResult(requestCode, resultCode, data);
	        // A cancelled capture, or a reply to any other request, is ignored.
	        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
 	            Intent myIntent = new Intent(this, camera.class);
	            // getPath turns the file Uri back into a plain path, which camera decodes and
	            // shares.
	            myIntent.putExtra("path", capturedImageUri.getPath());
	            startActivity(myIntent);
	        }
	    }
	
}
