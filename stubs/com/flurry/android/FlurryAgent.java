// Stand-in for the Flurry analytics SDK (not served with these calls): it sends nothing and logs each session start and end.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent
{
	/**
	 * Ignores apiKey, which Flurry's SDK needs.
	 */
	public static void onStartSession(Context context, String apiKey)
	{
		Log.i("FlurryAgent", "start session " + context.getClass().getSimpleName());
	}
	
	public static void onEndSession(Context context)
	{
		Log.i("FlurryAgent", "end session " + context.getClass().getSimpleName());
	}
}
