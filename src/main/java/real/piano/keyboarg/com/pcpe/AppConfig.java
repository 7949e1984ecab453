/*
 * Shared settings and two static helpers for the menu and the piano. filterApps drops list entries
 * lacking a link or an icon, and isOnline reports whether a network connection is up.
 */
package real.piano.keyboarg.com.pcpe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppConfig
{
	/**
	 * Where the ad network serves start.html: a setting, pointed at this machine.
	 */
	public static String baseUrl = "http://localhost:8080/";
	// this app's own store link; the list shows defaultLink and defaultIcon in its place
	public static final String ownLink = "market://details?id=real.piano.keyboarg.com.pcpe";
	// the store page that "More Apps" opens
	public static final String storeUrl = "market://search?q=piano&c=apps";
	public static final String defaultLink = storeUrl;
	public static final String defaultIcon = "drawable://" + R.drawable.pcpe_img_more;
	/**
	 * Set by the menu's onCreate before its list is built; zero until then.
	 */
	public static int screenWidth;

	// keeps the entries that have both a link and an icon
	static JSONArray filterApps(JSONArray apps) throws JSONException
	{
		JSONArray kept = new JSONArray();
		for (int i = 0; i < apps.length(); i++)
		{
			JSONObject app = apps.getJSONObject(i);
			// An entry with only one of the two keys is skipped, e.g. one holding just ap_link.
			if (app.has("ap_link") && app.has("ap_icon"))
			{
				kept.put(app);
			}
		}
		return kept;
	}

	static boolean isOnline(Context context)
	{
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network gives null, which counts as offline.
		return info != null && info.isConnected();
	}
}
