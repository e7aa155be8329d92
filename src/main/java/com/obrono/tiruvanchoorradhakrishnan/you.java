/*
 * Displays a web page named by the id extra in a WebView, as ww does, but sets a plain
 * WebViewClient so link navigation stays inside the view. It also turns on DOM storage, wide
 * viewport and zoom, and starts at a 30 percent scale. When offline it shows two toasts and
 * finishes before loading. The progress bar tracks loading and hides at 100. Back steps through
 * the WebView's history and leaves the screen only when no earlier page remains.
 */
package com.obrono.tiruvanchoorradhakrishnan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebChromeClient.CustomViewCallback;
import android.webkit.WebSettings;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.melvavex.thiruvanchoorradhakrishnan.R;

public class you extends  Activity {
	   
 	 String urll;
 	 ProgressBar PB;
 	
 	 	 
 	private boolean isBackPressed = false;
 	
 	private LinearLayout mContentView;			
 	FrameLayout.LayoutParams 		  COVER_SCREEN_GRAVITY_CENTER = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
 	            Gravity.CENTER);
 	private WebChromeClient             mWebChromeClient;
 	private View                        mCustomView;
 	private WebView                     mWebView;
 	private FrameLayout                 mCustomViewContainer;
 	private CustomViewCallback          mCustomViewCallback;
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Intent i =getIntent();
		// getExtras is null if the starter put no extras; each launch of you in First sets id.
		urll=i.getExtras().getString("id");
		setContentView(R.layout.you);
		
		 mWebView = (WebView) findViewById(R.id.webView);
         mCustomViewContainer = (FrameLayout) findViewById(R.id.fullscreen_custom_content);
	
         mWebChromeClient = new WebChromeClient() {
         
         @Override
         public void onShowCustomView(View view, CustomViewCallback callback) {
             // if a view already exists then immediately terminate the new one
             if (mCustomView != null) {
                 // Refusing through the callback lets the WebView drop the second view.
                 callback.onCustomViewHidden();
                 return;
             }
             // Add and record the view first, then hide the page content and raise the container
             // over it.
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
                     // Reverses onShowCustomView; mCustomView is nulled before the callback, so a
                     // repeated hide stops at the guard.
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

				if (nf != null && nf.isConnected() == true)
				{
					final WebSettings webSettings = mWebView.getSettings();
					webSettings.setPluginState(PluginState.ON);
					// With a WebViewClient set, links the page follows load in this WebView
					// instead of being handed to another app.
					mWebView.setWebViewClient(new WebViewClient());
					webSettings.setJavaScriptEnabled(true);
					// Lets pages use localStorage and sessionStorage.
					mWebView.getSettings().setDomStorageEnabled(true); 
			
					 
					mWebView.loadUrl(urll);
					 

					// With wide viewport on, the page's viewport meta tag decides the layout
					// width.
					mWebView.getSettings().setUseWideViewPort(true);
											
				
			
					mWebView.getSettings().setSupportZoom(true);		

					mWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);

					mWebView.getSettings().setBuiltInZoomControls(true);

					// 30 means 30 percent, so the page first appears at under a third of its full
					// size until the user zooms.
					mWebView.setInitialScale(30);
					                       
					webSettings.setLoadsImagesAutomatically(true);
					PB=(ProgressBar)findViewById(R.id.progressBar1);
					 					 
					mWebView.setWebChromeClient(new WebChromeClient() {
					     public void onProgressChanged(WebView v, int newProgress) {
					         super.onProgressChanged(v, newProgress);
					         PB.setProgress(newProgress);
					         // The bar is shown for values 0 to 99 and hidden at 100.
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
					// Finishing here closes the screen before any load starts.
					this.finish();
					
				}
				
				
			}
	
	 @Override
		public void onBackPressed() {
		    // e.g. after two link taps, back returns one page twice, and a third press falls
		    // through to the default, which finishes the activity.
		    if (mWebView.canGoBack()) {
		    	mWebView.goBack();
		        } else {
		        
		        super.onBackPressed();
		    
				}
			}	
		
	
}
