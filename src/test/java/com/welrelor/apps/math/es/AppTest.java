/*
 * Robolectric tests that drive the app through its asset folders: a Selection lists a folder's
 * entries, and clicking a row starts either another Selection with a test.web.Path extra or
 * TestWeb with a test.web.URL extra, which TestWeb then loads. The helpers build activities, read
 * the ListView rows and click a row by its text. Other tests check the ad banner's visibility, the
 * logged analytics sessions, the display mapping and the name filter.
 */
package com.welrelor.apps.math.es;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.mobclix.android.sdk.MobclixAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	static Selection selection(Intent intent)
	{
		// setup() runs create, start and resume, so the list is filled before rows are read; a
		// null intent opens the root folder.
		return Robolectric.buildActivity(Selection.class, intent).setup().get();
	}
	
	static List<String> rows(Selection s)
	{
		ListView list = s.findViewById(R.id.ListView01);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			rows.add((String) list.getAdapter().getItem(i));
		return rows;
	}
	
	// clicks the row showing text and gives the intent that Selection starts
	static Intent click(Selection s, String text)
	{
		ListView list = s.findViewById(R.id.ListView01);
		int p = rows(s).indexOf(text);
		// Building the row with getView hands performItemClick the view a real tap would give the
		// listener.
		list.performItemClick(list.getAdapter().getView(p, null, list), p, p);
		// getNextStartedActivity removes the intent it returns, so each click's intent is read
		// once.
		return shadowOf(s).getNextStartedActivity();
	}
	
	static TestWeb page()
	{
		// Reaches TestWeb as a user would, so its intent carries the URL of fractions.htm.
		return Robolectric.buildActivity(TestWeb.class, click(selection(null), "Basic Arithmetic")).setup().get();
	}
	
	@Test
	public void start() throws Exception
	{
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
			.getLaunchIntentForPackage("com.welrelor.apps.math.es");
		// asSubclass throws unless the launcher activity is Selection or a subclass of it.
		Class<? extends Selection> c = Class.forName(launch.getComponent().getClassName()).asSubclass(Selection.class);
		Selection s = Robolectric.buildActivity(c, launch).setup().get();
		// Underscored folder names show with spaces, in sorted order.
		assertEquals(Arrays.asList("Algebra", "Basic Arithmetic"), rows(s));
	}
	
	@Test
	public void openTopic()
	{
		Selection s = selection(null);
		Intent next = click(s, "Algebra");
		assertEquals(Selection.class.getName(), next.getComponent().getClassName());
		assertEquals("Math/Algebra", next.getStringExtra("test.web.Path"));
		// Basic Arithmetic holds a page, so it opens TestWeb instead of another list.
		next = click(s, "Basic Arithmetic");
		assertEquals(TestWeb.class.getName(), next.getComponent().getClassName());
		assertEquals("Math/Basic_Arithmetic/fractions.htm", next.getStringExtra("test.web.URL"));
	}
	
	@Test
	public void readPage()
	{
		WebView v = page().findViewById(R.id.WebView01);
		// The relative URL is loaded from the app's assets.
		assertEquals("file:///android_asset/Math/Basic_Arithmetic/fractions.htm", shadowOf(v).getLastLoadedUrl());
		assertTrue(v.getSettings().getJavaScriptEnabled());
	}
	
	@Test
	public void banner()
	{
		TestWeb w = page();
		MobclixAdView b = w.findViewById(R.id.banner_adview);
		assertEquals(View.GONE, b.getVisibility());
		// The stub view never loads an ad, so the listener calls are made directly.
		w.onSuccessfulLoad(b);
		assertEquals(View.VISIBLE, b.getVisibility());
		w.onFailedLoad(b, 1);
		assertEquals(View.GONE, b.getVisibility());
	}
	
	@Test
	public void analytics()
	{
		// stop() runs onStop, where the log expects each session to end.
		Robolectric.buildActivity(Selection.class).setup().stop();
		Robolectric.buildActivity(TestWeb.class, new Intent().putExtra("test.web.URL", "x")).setup().stop();
		List<String> log = new ArrayList<String>();
		for (ShadowLog.LogItem i: ShadowLog.getLogsForTag("FlurryAgent"))
			log.add(i.msg);
		assertEquals(Arrays.asList("start session Selection", "end session Selection",
			"start session TestWeb", "end session TestWeb"), log);
	}
	
	@Test
	public void mappingsRoundTripSorted()
	{
		StringMappingCollection m = new StringMappingCollection();
		m.AddList(Arrays.asList("Zahlen", "Linear_Equations", "Algebra"));
		assertEquals(Arrays.asList("Algebra", "Linear Equations", "Zahlen"), m.getSortedStrings());
		// getPath turns the shown string back into the folder name.
		assertEquals("Linear_Equations", m.getPath("Linear Equations"));
	}
	
	@Test
	public void filterDropsImagesAndLibOnly()
	{
		// Only exact names are dropped: images2 stays beside images.
		assertArrayEquals(new String[] {"images2", "index.html"},
			new Selection().FilterStrings(new String[] {"images", "Lib", "images2", "index.html"}));
	}
	
	@Test
	public void pageCheckIgnoresCase()
	{
		Selection algebra = selection(click(selection(null), "Algebra"));
		// The upper-case .HTML extension still counts as a page.
		assertEquals("Math/Algebra/Powers/Powers.HTML", click(algebra, "Powers").getStringExtra("test.web.URL"));
	}
	
	@Test
	public void emptyFolderShowsNoRows()
	{
		// A path with no assets gives an empty list rather than an error.
		assertEquals(0, rows(selection(new Intent().putExtra("test.web.Path", "Math/Nothing"))).size());
	}
}
