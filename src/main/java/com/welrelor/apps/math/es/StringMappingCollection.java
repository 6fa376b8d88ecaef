/*
 * Maps the display strings shown in lists back to folder names: AddList fills a TreeMap keyed by
 * display form, getSortedStrings lists keys in order, and getPath reverses a choice.
 */
package com.welrelor.apps.math.es;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

// Folder names and the strings shown for them: each '_' is shown as a space.
public class StringMappingCollection
{
	// Display-String -> Folder, sorted by Display-String
	private TreeMap<String, String> map = new TreeMap<String, String>();
	
	public void AddList(List<String> folders)
	{
		// Folders sharing a display form, such as A_B and A B, keep only the last one added.
		for (String f: folders)
			map.put(f.replace('_', ' '), f);
	}
	
	public List<String> getSortedStrings()
	{
		return new ArrayList<String>(map.keySet());
	}
	
	public String getPath(String display)
	{
		return map.get(display);
	}
}
