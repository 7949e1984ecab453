/*
 * Builds the menu screen, sets up the process-wide image loader once, and starts the background
 * load of the app list. showApps then binds the static AppCatalog links to the list view.
 */
package real.piano.keyboarg.com.pcpe;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import pcpe.adnetwork.AppCatalog;

/**
 * The menu: a button to the piano and the ad network's list of more apps, which ParseAppsTask
 * loads and showApps puts on screen.
 */
public class PCPE_ACT_PIANO_ASD_DSA extends Activity {
	DisplayImageOptions options;
	private ListView appList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_file_piano_f);
		// AppListAdapter sizes the icons from the screen width.
		AppConfig.screenWidth = getResources().getDisplayMetrics().widthPixels;
		// The loader is a process-wide singleton, so a later menu launch must not initialise it
		// again.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}
		// Caching in memory and on disk, kept in a field for the list's icon loads.
		options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
		appList = (ListView) findViewById(R.id.Pcpe_Xml_apps);
		findViewById(R.id.Pcpe_Xml_piano).setOnClickListener(new OpenPianoClickListener(this));
		new ParseAppsTask(this).execute();
	}

	public void showApps() {
		// Binds a fresh adapter over the static links list; it touches the list view, so it must
		// run on the UI thread.
		appList.setAdapter(new AppListAdapter(this, AppCatalog.links));
	}
}
