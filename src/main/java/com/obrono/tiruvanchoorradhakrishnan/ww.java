/*
 * Displays one web page, whose address comes from the id extra, in a WebView with JavaScript,
 * plugins and zoom turned on. onCreate checks connectivity first; when offline it shows two toasts
 * and finishes without loading anything. While a page loads, the progress bar follows the
 * WebView's progress and hides at 100. A WebChromeClient kept in mWebChromeClient swaps the page
 * for a full-screen view and back. No WebViewClient is set here, so links the page follows are
 * handed to the system to open.
 */
package com.obrono.tiruvanchoorradhakrishnan;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebChromeClient.CustomViewCallback;
import android.webkit.WebSettings;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.melvavex.thiruvanchoorradhakrishnan.R;

public class ww extends Activity {
	   
 	 String urll;
 	 ProgressBar PB;
 	
 	 
 	 
 	private boolean isBackPressed = false;
 	
 	private LinearLayout mContentView;			
 	/**
 	 * Centred, wrap-content layout used when a full-screen view is placed in mCustomViewContainer.
 	 */
 	FrameLayout.LayoutParams 		  COVER_SCREEN_GRAVITY_CENTER = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
 	            Gravity.CENTER);
 	private WebChromeClient             mWebChromeClient;
 	/**
 	 * The full-screen view now on display, or null; onShowCustomView and onHideCustomView treat it
 	 * as the only record of that state.
 	 */
 	private View                        mCustomView;
 	private WebView                     mWebView;
 	private FrameLayout                 mCustomViewContainer;
 	private CustomViewCallback          mCustomViewCallback;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Intent i =getIntent();
		// getExtras is null when the starter put no extras, so every caller must supply id.
		urll=i.getExtras().getString("id");
		setContentView(R.layout.you);
		
		 mWebView = (WebView) findViewById(R.id.webView);
         mCustomViewContainer = (FrameLayout) findViewById(R.id.fullscreen_custom_content);
	
         mWebChromeClient = new WebChromeClient() {
         
         @Override
         public void onShowCustomView(View view, CustomViewCallback callback) {
             // if a view already exists then immediately terminate the new one
             if (mCustomView != null) {
                 // Declining through the callback tells the WebView its new view was dismissed.
                 callback.onCustomViewHidden();
                 return;
             }
             // The order is: add the view, record it and its callback, hide the page content, then
             // show the container and raise it.
             mCustomViewContainer.addView(view,COVER_SCREEN_GRAVITY_CENTER);
             mCustomView = view;
             mCustomViewCallback = callback;
             mContentView.setVisibility(View.GONE);
             mCustomViewContainer.setVisibility(View.VISIBLE);
             mCustomViewContainer.bringToFront();            
         }

        		@Override
                 public void onHideCustomView() {
                     if (mCustomView == null)
                         return;                        
                     // Undoes onShowCustomView; mCustomView is cleared before the callback runs,
                     // so a repeated hide returns at the guard.
                     mCustomView.setVisibility(View.GONE);
                     mCustomViewContainer.removeView(mCustomView);
                     mCustomView = null;
                     mCustomViewContainer.setVisibility(View.GONE);
                     mCustomViewCallback.onCustomViewHidden();
                     mContentView.setVisibility(View.VISIBLE);
                     
                 }
         };

        
                 
                 	final ConnectivityManager cn = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				final NetworkInfo nf = cn.getActiveNetworkInfo();

				// A null NetworkInfo and a disconnected one both count as offline.
				if (nf != null && nf.isConnected() == true)
				{
					final WebSettings webSettings = mWebView.getSettings();
					webSettings.setPluginState(PluginState.ON);
					webSettings.setJavaScriptEnabled(true);
					webSettings.setBuiltInZoomControls(true);
					webSettings.setSupportZoom(true);
					// Loading is asynchronous, so the progress client set below still receives
					// this load's updates.
					mWebView.loadUrl(urll);
					PB=(ProgressBar)findViewById(R.id.progressBar1);
					 					 
					mWebView.setWebChromeClient(new WebChromeClient() {
					     public void onProgressChanged(WebView v, int newProgress) {
					         super.onProgressChanged(v, newProgress);
					         // Progress runs from 0 to 100: at 40 the bar shows 40 percent, and at
					         // 100 it is hidden until the next load reports less.
					         PB.setProgress(newProgress);
					         if(newProgress == 100) {
					        	    PB.setVisibility(View.GONE);
					         } else {
					        PB.setVisibility(View.VISIBLE);
					         }
					     }
					});

				}
				
				else
				{
					Toast.makeText(this, "You are offline",Toast.LENGTH_LONG).show();
					Toast.makeText(this, "Please check the connection settings",Toast.LENGTH_LONG).show();
					// Finishing inside onCreate closes the screen before anything is loaded.
					this.finish();
					
				}
				
			
			}
 
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back closes the page instead of stepping through WebView history; the key is still
	    // passed on to super.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	        finish();
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	
	
}
