/*
 * Robolectric tests for the splash and the menu's app list. They point the static
 * AppConfig.baseUrl at a local HTTP server serving a temporary or stub folder, open the menu, and
 * wait on Start.waitForList before checking AppCatalog and the rows.
 */
package real.piano.keyboarg.com.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pcpe.adnetwork.AppCatalog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Rule
	public TemporaryFolder network = new TemporaryFolder();

	// the menu, with the ad network's list loaded from baseUrl
	static ListView openMenu(String baseUrl) throws Exception {
		// Set before the menu is built, because its onCreate starts the list load.
		AppConfig.baseUrl = baseUrl;
		PCPE_ACT_PIANO_ASD_DSA menu = Robolectric.buildActivity(PCPE_ACT_PIANO_ASD_DSA.class).setup().get();
		ListView list = (ListView) menu.findViewById(R.id.Pcpe_Xml_apps);
		Start.waitForList(list);
		return list;
	}

	@Test
	public void splashOpensTheMenu() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertNull(shadowOf(splash).getNextStartedActivity());
		// Advances the main looper past the splash's 1500 ms delay.
		shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(PCPE_ACT_PIANO_ASD_DSA.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void menuListsTheAppsWithIconsAndSwapsItsOwnEntry() throws Exception {
		// Port 0 lets the system pick a free port, read back below for the base address.
		HttpServer server = Start.serve(0, network.getRoot());
		try {
			String base = "http://localhost:" + server.getAddress().getPort() + "/";
			Files.copy(new File("stubs/adnetwork/drums.png").toPath(), new File(network.getRoot(), "b.png").toPath());
			// Three entries: this app's own link, which the menu swaps for the default entry, a
			// normal app, and one without an icon that filterApps drops; hence two rows.
			Files.write(network.newFile("start.html").toPath(), ("{\"Applications\":["
					+ "{\"ap_link\":\"" + AppConfig.ownLink + "\",\"ap_icon\":\"" + base + "own.png\"},"
					+ "{\"ap_link\":\"market://details?id=a.b\",\"ap_icon\":\"" + base + "b.png\"},"
					+ "{\"ap_link\":\"market://details?id=no.icon\"}]}").getBytes());
			ListView list = openMenu(base);
			assertEquals(2, list.getCount());
			assertEquals(Arrays.asList(AppConfig.defaultLink, "market://details?id=a.b"), AppCatalog.links);
			assertEquals(Arrays.asList(AppConfig.defaultIcon, base + "b.png"), AppCatalog.icons);

			View row = list.getAdapter().getView(1, null, list);
			ImageView icon = (ImageView) row.findViewById(R.id.appicon);
			// Icons load off the main thread; this polls up to 500 times, 10 ms apart, idling the
			// main looper so the loaded bitmap can be delivered.
			for (int i = 0; i < 500 && icon.getDrawable() == null; i++) {
				Thread.sleep(10);
				shadowOf(Looper.getMainLooper()).idle();
			}
			// The served image is expected 48 pixels wide, and the row's progress view hidden once
			// it loads.
			assertEquals(48, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
			assertEquals(View.GONE, row.findViewById(R.id.pb).getVisibility());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void anUnreachableNetworkGivesAnEmptyList() throws Exception {
		// Nothing is expected to answer on port 1, so the fetch fails and the list stays empty.
		ListView list = openMenu("http://localhost:1/");
		assertEquals(0, list.getCount());
	}

	@Test
	public void aRowTapOpensItsLinkOrToastsWhenNothingHandlesIt() throws Exception {
		HttpServer server = Start.serve(0, new File("stubs/adnetwork"));
		try {
			ListView list = openMenu("http://localhost:" + server.getAddress().getPort() + "/");
			// Clicking row 1 should start a VIEW intent carrying that row's link from AppCatalog.
			list.getAdapter().getView(1, null, list).performClick();
			Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(Uri.parse(AppCatalog.links.get(1)), started.getData());

			// With activity checks on, no handler is found for the intent, so the click must fall
			// back to the toast.
			shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
			list.getAdapter().getView(1, null, list).performClick();
			assertEquals("You don't have Google Play installed OR Internet connection", ShadowToast.getTextOfLatestToast());
		} finally {
			server.stop(0);
		}
	}
}
