// Stand-in for the Mobclix ad SDK's banner (no registry serves it): an empty view that keeps its listeners and reaches no ad network.
package com.mobclix.android.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MobclixAdView extends View
{
	private final List<MobclixAdViewListener> listeners = new ArrayList<MobclixAdViewListener>();
	
	public MobclixAdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public void addMobclixAdViewListener(MobclixAdViewListener listener)
	{
		listeners.add(listener);
	}
}
