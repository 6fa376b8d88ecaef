package com.welrelor.apps.math.es;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Call Cycle:
// Selection -> Selection -> Testweb

public class Selection extends Activity
{
	/**
	 * Extra key for the folder to list. CallSelection sends it and onCreate reads it. Without it,
	 * path stays "Math", the top folder.
	 */
	private static final String PathKey = "test.web.Path";
	
	public String path = "Math";										// the path to read (incl. Assets)
	public StringMappingCollection Mappings = new StringMappingCollection();	// the mappings (Folder -> Display-String)
    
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
    	// act on Creation
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selection);
        
        // vars
        List<String> itemList = new ArrayList<String>();
        
        // get assets
        AssetManager am = getAssets();
        
        // get file Path
        if (getIntent() != null)
    	if (getIntent().getExtras() != null)
    		if (getIntent().getExtras().containsKey(PathKey))
    			path = getIntent().getExtras().getString(PathKey);
        
       	// If listing fails, itemList stays empty and the screen shows no rows.
       	try {
    		// get the Asset List by path
			String[] strings = am.list(path);           		
			
			// fill the mapping with the strings
			Mappings.AddList(Arrays.asList(strings));
			
			// build the itemlist
			for (String url: Mappings.getSortedStrings())
				itemList.add(url);
	
		} catch (IOException e) {
			e.printStackTrace();
		}
		       		
			ListView listView = findViewById(R.id.ListView01);
			
	        // The click handler casts each row view to TextView, so R.layout.selectionitem must
	        // stay a single TextView.
	        listView.setAdapter(
	    			new ArrayAdapter<String>(this, R.layout.selectionitem,
	    									itemList
	    			 ));
	        
	        
	        listView.setOnItemClickListener(
	        		new AdapterView.OnItemClickListener() {
	        			
	        			// Row text goes back through Mappings to a folder name. With path "Math"
	        			// and folder "Algebra", np becomes "Math/Algebra".
	        			@Override
	        			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	        				
	        				// selected text
	        				String t = ((TextView)view).getText().toString();
	        			
	        				// get the FOLDER-Item
	        				t = Mappings.getPath(t);
	        				
	        								
	        				// get path
	        				String np = path + "/" + t;
	        				
	        		    	// get assets
	        		        AssetManager am = parent.getContext().getAssets();
	        		
	        		       	try {
        		    		// get the Asset List by path
							String[] strings = am.list(np);           
																				
							// filter the entries
							strings = FilterStrings(strings);
	        				
							// does it contain web files? Then we must start a web view
	        				// dafür müssen wir halt schauen ob dieser Ordner "Webdateien" enthält
	        				boolean webfound = false;
	        				// The first entry whose lowercased name contains ".htm" or ".html"
	        				// opens in TestWeb. Listing order decides which page that is. The
	        				// folder is then treated as a page, not browsed further.
	        				for (String tocheck: strings)
	        					if ((tocheck.toLowerCase().contains(".html")) || 
	        					(tocheck.toLowerCase().contains(".htm")))
	        					{
	        						// Dann muss es ein Webcall sein!
	        						CallWebView(np + "/" + tocheck);
	        						webfound = true;
	        						break;
	        					}
	        				
	        				// A folder with no page opens another Selection one level deeper, so
	        				// each level of the asset tree adds a new activity to the back stack.
	        				if (!webfound)
	        				{
		        				// np is the next path
		        				CallSelection(np);		        				
	        				}
	        				
						} catch (IOException e) {
							e.printStackTrace();
						}
	        			}
	        		}
	        	);
	        
        if (path.equals("Math"))
        {
        }

    }
        
	private void FillMappings(String[] strings){
		
		// Arraylist is iterateable and therfor easier
		ArrayList<String> items = new ArrayList<String>();
		for (String i: strings)
			items.add(i);
		
		// add!
		Mappings.AddList(items);			
	}
	
	// remove some files from the list
	protected String[] FilterStrings(String[] strings)
	{
		// store in a list
		ArrayList<String> items = new ArrayList<String>();
		
		// now fill "items"
		for (String y: strings)
		{
			// Ignore some files
			if (y.toLowerCase().equals("images"))
				continue;
			// Only exact names are dropped, ignoring case. "Images" is removed but "images2" is
			// kept.
			if (y.toLowerCase().equals("lib"))
				continue;
			
			
			// not ignored!
			items.add(y);		
		}
		
		// get strings back
		return items.toArray(new String[0]);
	}

	protected void CallSelection(String Path)
	{		
		Intent myIntent = new Intent();
		// The target is named by literal package and class strings, so renaming either breaks this
		// call.
		myIntent.setClassName("com.welrelor.apps.math.es",
				"com.welrelor.apps.math.es.Selection");
		
		// Mein URL ist der "gekommen" URL
		myIntent.putExtra(PathKey,  // URL
				Path);
		startActivity(myIntent);
	}
	
	protected void CallWebView(String Path)
	{		
		Intent myIntent = new Intent();
		// The key must match TestWeb's PathKey. The value is a path relative to the assets, which
		// TestWeb prefixes.
		myIntent.setClassName("com.welrelor.apps.math.es",
				"com.welrelor.apps.math.es.TestWeb");
		
		// Mein URL ist der "gekommen" URL
		myIntent.putExtra("test.web.URL",  // URL
				Path);
		startActivity(myIntent);
	}
}
