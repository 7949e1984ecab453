/*
 * Fetches start.html as JSON from AppConfig.baseUrl in the background and rebuilds
 * AppCatalog.links and AppCatalog.icons from its Applications array. It then asks the activity, on
 * the UI thread, to show the apps. The two lists are filled in step, one link and one icon per
 * entry, which AppListAdapter and AppClickListener rely on to pair an icon with its link.
 */
package real.piano.keyboarg.com.pcpe;

import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pcpe.adnetwork.AppCatalog;
import pcpe.adnetwork.JsonFetcher;

public class ParseAppsTask extends AsyncTask<String, String, String>
{
	 final PCPE_ACT_PIANO_ASD_DSA activity;
	 JSONArray apps;
	 final String sourceName = "AsyncTaskParseJson.java";
 
 public ParseAppsTask(PCPE_ACT_PIANO_ASD_DSA activity)
 {
	 super();
     this.activity = activity;
     apps = null;
 }
 
 protected void onPreExecute()
 {

 }
 
 protected String parseApps(String... args) 
 {
     try {
	 JsonFetcher jParser = new JsonFetcher();
	 String tempLink = AppConfig.baseUrl+"start.html";

     // get JSON data from URL
     JSONObject json = jParser.fetch(tempLink);
     

     // Both lists are replaced before the fetch result is checked, so a null result leaves them
     // empty rather than stale.
     AppCatalog.links = new ArrayList<String>();
     AppCatalog.icons = new ArrayList<String>();
     
         if (json != null)
             {
             apps = json.getJSONArray("Applications");
             try{
            	 // If filtering throws, the unfiltered array is kept.
            	 apps = AppConfig.filterApps(apps);
             }catch(Exception e){}
             for (int i = 0; i < apps.length(); i++) 
             {
                 JSONObject app = apps.getJSONObject(i);
                 // An entry whose link equals this app's own link is swapped for the default link
                 // and icon.
                 if(AppConfig.ownLink.equalsIgnoreCase(app.getString("ap_link")))
                 {
                	 AppCatalog.links.add(AppConfig.defaultLink);
                	 AppCatalog.icons.add(AppConfig.defaultIcon);
                 }
                 else
                 {
                	 AppCatalog.links.add(app.getString("ap_link"));
                	 AppCatalog.icons.add(app.getString("ap_icon"));
                 }
             }
         
         }
     } catch (JSONException e) {
         // A missing key or a bad entry stops the loop here, and the lists keep only the entries
         // added before it.
         e.printStackTrace();
     }
     return null;
 }
 
 @Override
 protected String doInBackground(String... args) 
 {
	 return parseApps(args);
 }
 
 protected void refreshActivity(String fileUrl) 
 {
 	try{
 		// Errors from showApps are swallowed, so a failure leaves the screen as it was.
 		activity.showApps();
 	}catch(Exception e){}
 }
 
 @Override
 protected void onPostExecute(String fileUrl) 
 {
	 refreshActivity(fileUrl);	
}
}
