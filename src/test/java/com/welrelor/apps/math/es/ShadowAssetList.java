/*
 * Replaces AssetManager's native listing with a Robolectric shadow so tests see folder contents as
 * a device would.
 */
package com.welrelor.apps.math.es;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.TreeSet;

// Robolectric lists every file below a folder by sub-path; Android lists only the names directly under it, sorted.
@Implements(AssetManager.class)
public class ShadowAssetList extends ShadowArscAssetManager14
{
	@Implementation
	protected static String[] nativeList(long ptr, String path) throws IOException
	{
		TreeSet<String> names = new TreeSet<String>();
		for (String name: ShadowArscAssetManager14.nativeList(ptr, path))
			names.add(name.split("/")[0]);
		return names.toArray(new String[0]);
	}
}
