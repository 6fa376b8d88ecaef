// Stand-in for the Mobclix SDK's listener (no registry serves it): the calls TestWeb answers.
package com.mobclix.android.sdk;

public interface MobclixAdViewListener
{
	void onSuccessfulLoad(MobclixAdView view);
	void onFailedLoad(MobclixAdView view, int errorCode);
	void onAdClick(MobclixAdView view);
	void onCustomAdTouchThrough(MobclixAdView view, String url);
	boolean onOpenAllocationLoad(MobclixAdView view, int openAllocationCode);
	String keywords();
	String query();
}
