/*
 * Runs a whole launch under Robolectric: a local HTTP server listens on the port of
 * AppConfig.baseUrl, the launcher activity starts, simulated time moves on so the splash hands
 * over to the menu, and the menu's list is polled before its rows are printed. The server is
 * stopped in finally even if a step throws.
 */
package real.piano.keyboarg.com.pcpe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pcpe.adnetwork.AppCatalog;

/**
 * The start: serves the stand-in ad network stubs/adnetwork/ at AppConfig.baseUrl on this machine,
 * starts the manifest's launcher activity, lets the splash open the menu and the list load, and
 * prints each row's link. Run it with: mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		HttpServer server = serve(new URL(AppConfig.baseUrl).getPort(), new File("stubs/adnetwork"));
		try {
			Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
					.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
			// The activity class comes from the manifest's launch intent, so the test follows
			// whatever activity the manifest names.
			Activity splash = Robolectric.buildActivity(
					Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
			// Runs main-looper tasks due within 2 s of simulated time; the splash must start the
			// menu within that window.
			shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
			PCPE_ACT_PIANO_ASD_DSA menu = Robolectric.buildActivity(PCPE_ACT_PIANO_ASD_DSA.class,
					shadowOf(splash).getNextStartedActivity()).setup().get();
			ListView list = (ListView) menu.findViewById(R.id.Pcpe_Xml_apps);
			waitForList(list);
			System.out.println("The menu lists " + list.getCount() + " apps:");
			for (int i = 0; i < list.getCount(); i++) {
				// Reads AppCatalog by row index, so it needs at least as many entries as rows.
				System.out.println("  " + AppCatalog.links.get(i) + "  (icon " + AppCatalog.icons.get(i) + ")");
			}
		} finally {
			server.stop(0);
		}
	}

	// waits until ParseAppsTask has handed its list to the menu
	static void waitForList(ListView list) throws InterruptedException {
		// Idles the main looper on each of up to 500 passes so posted results arrive; on timeout
		// the adapter stays null and 0 apps print.
		for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	// serves the files of a folder on this machine
	static HttpServer serve(int port, File folder) throws IOException {
		// A backlog of 0 takes the system default; every path under "/" goes to FolderHandler.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", new FolderHandler(folder));
		server.start();
		return server;
	}
}
