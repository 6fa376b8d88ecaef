// Stand-in for the Mobclix ad SDK's banner (no registry serves it): an empty view that reaches no ad network.
package com.mobclix.android.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MobclixAdView extends View
{
	public MobclixAdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	// no ad is ever loaded, so no listener is ever called
	public void addMobclixAdViewListener(MobclixAdViewListener listener)
	{
	}
}
