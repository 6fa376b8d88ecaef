package com.welrelor.apps.math.es;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	static List<String> rows(Selection s)
	{
		ListView list = s.findViewById(R.id.ListView01);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			rows.add((String) list.getAdapter().getItem(i));
		return rows;
	}
	
	@Test
	public void start() throws Exception
	{
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
			.getLaunchIntentForPackage("com.welrelor.apps.math.es");
		Class<? extends Selection> c = Class.forName(launch.getComponent().getClassName()).asSubclass(Selection.class);
		Selection s = Robolectric.buildActivity(c, launch).setup().get();
		assertEquals(Arrays.asList("Algebra", "Basic Arithmetic"), rows(s));
	}
}
