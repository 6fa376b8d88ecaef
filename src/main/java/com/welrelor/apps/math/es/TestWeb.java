/*
 * Shows one bundled HTML page full screen with JavaScript on, taking the asset path from the
 * launching intent, and keeps an ad banner that this class also listens to. onCreate builds the
 * asset URL and loads it, then hides the banner; the load callbacks later show or re-hide it.
 * onStart and onStop open and close an analytics session.
 */
package com.welrelor.apps.math.es;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.flurry.android.FlurryAgent;
import com.mobclix.android.sdk.MobclixAdView;
import com.mobclix.android.sdk.MobclixAdViewListener;
import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

public class TestWeb extends Activity  implements MobclixAdViewListener 
{

	/**
	 * Must match the extra name written by Selection's CallWebView, or the path is never read.
	 */
	private static final String PathKey = "test.web.URL";
	
	@Override
	public void onStart() {
	   super.onStart();
	   FlurryAgent.onStartSession(this, "FLURRY_API_KEY");
	   
	}
	
	@Override
	public void onStop() {
	   super.onStop();
	   FlurryAgent.onEndSession(this);
	}
	    
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		WebView webView = findViewById(R.id.WebView01);
		webView.getSettings().setJavaScriptEnabled(true);
		
		// pages are loaded from the assets
		String URL = "file:///android_asset/";

		if (getIntent().getExtras().containsKey(PathKey))
			URL += getIntent().getExtras().getString(PathKey);
		
		webView.loadUrl(URL);

		// the banner stays hidden until an ad has been loaded
		MobclixMMABannerXLAdView banner = findViewById(R.id.banner_adview);
		banner.addMobclixAdViewListener(this);
		banner.setVisibility(View.GONE);
	}
	
    @Override
    public void onFailedLoad(MobclixAdView view, int errorCode) {
    	// Also re-hides a banner that an earlier successful load made visible.
    	view.setVisibility(View.GONE);
    	Log.i("Mobclix", "Call onFAiledLoad Code: " + errorCode);
    	
    }

	@Override
	public void onSuccessfulLoad(MobclixAdView view) {
		view.setVisibility(View.VISIBLE);
		Log.i("Mobclix", "Call onSuccessfulLoad");
	}

	@Override
	public void onAdClick(MobclixAdView view) {
		
	}

	@Override
	public void onCustomAdTouchThrough(MobclixAdView view, String url) {
		
	}

	@Override
	public boolean onOpenAllocationLoad(MobclixAdView view, int openAllocationCode) {
		return false;
	}

	@Override
	public String keywords() {
		// Fixed keyword list handed back through the listener interface; duplicates are kept as
		// written.
		return "Mathematics, Math,  Education, IQ, Math, Mathematics, Formulas, University, School, Schule";
	}

	@Override
	public String query() {
		return "query";
	}
}
