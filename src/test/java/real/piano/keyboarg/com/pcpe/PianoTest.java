/*
 * Robolectric tests that drive the piano activity through its views. They wait for sample loading,
 * send multi-touch events at the keys' centres, and click the range bar parts. They then check the
 * shadow SoundPool, the Clock take, shared preferences, dialogs, intents and logs. Several checks
 * poll the main looper, since loading and range changes finish from other threads.
 */
package real.piano.keyboarg.com.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PianoTest {
	// opens the piano and waits until its samples are loaded
	static PCPE_ACT_ACKSLVM_PIANO openPiano() throws InterruptedException {
		PCPE_ACT_ACKSLVM_PIANO piano = Robolectric.buildActivity(PCPE_ACT_ACKSLVM_PIANO.class).setup().get();
		// Polls up to 1000 times, 10 ms apart, idling the main looper so work posted from loading
		// threads runs; after about ten seconds it returns regardless.
		for (int i = 0; i < 1000 && piano.loadingDialog.isShowing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return piano;
	}

	static ShadowSoundPool pool() {
		// The manager is static on the piano class, so this is the pool every test's piano plays
		// through.
		return shadowOf(PCPE_ACT_ACKSLVM_PIANO.sounds.pool);
	}

	// puts a finger down on each key in turn, the earlier ones staying down
	static void press(PCPE_ACT_ACKSLVM_PIANO piano, View... keys) {
		View keypad = piano.findViewById(R.id.Pcpe_Xml_keypadas);
		int[] origin = new int[2];
		keypad.getLocationInWindow(origin);
		MotionEvent.PointerProperties[] pointers = new MotionEvent.PointerProperties[keys.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[keys.length];
		for (int i = 0; i < keys.length; i++) {
			int[] at = new int[2];
			keys[i].getLocationInWindow(at);
			pointers[i] = new MotionEvent.PointerProperties();
			pointers[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			// Coordinates are relative to the keypad, as KeypadTouchListener expects: key position
			// minus keypad position plus half the key's size.
			coords[i].x = at[0] - origin[0] + keys[i].getWidth() / 2f;
			coords[i].y = at[1] - origin[1] + keys[i].getHeight() / 2f;
			// The first finger is ACTION_DOWN; each later one is POINTER_DOWN with its pointer
			// index shifted into the action, e.g. 1 for the second finger, so the listener reads
			// that finger's coordinates.
			int action = i == 0 ? MotionEvent.ACTION_DOWN
					: MotionEvent.ACTION_POINTER_DOWN | (i << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
			// Each event carries i + 1 pointers, the earlier fingers still down plus the new one.
			keypad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, i + 1, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0));
		}
	}

	// clicks a part of the range bar and waits for its labels
	static void range(PCPE_ACT_ACKSLVM_PIANO piano, int part, String firstLabel) throws InterruptedException {
		piano.findViewById(part).performClick();
		TextView label = (TextView) piano.findViewById(R.id.Pcpe_Xml_black_bt_28);
		// The range update may arrive from a background thread, so this polls the label until it
		// shows firstLabel or 500 rounds pass, then asserts it.
		for (int i = 0; i < 500 && !label.getText().toString().equals(firstLabel); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(firstLabel, label.getText().toString());
	}

	@Test
	public void loadingShowsUntilAllSamplesAreLoaded() throws Exception {
		PCPE_ACT_ACKSLVM_PIANO piano = openPiano();
		assertEquals("Wait Loading ...", shadowOf((ProgressDialog) piano.loadingDialog).getMessage());
		assertFalse(piano.loadingDialog.isShowing());
		// Index 50 must map to b21ch50, so loading reached at least that far in order.
		PCPE_ACT_ACKSLVM_PIANO.sounds.play(50, 1f);
		assertTrue(pool().wasResourcePlayed(R.raw.b21ch50));
	}

	@Test
	public void keysPlayTheNotesTheirLabelsNameInEachRange() throws Exception {
		PCPE_ACT_ACKSLVM_PIANO piano = openPiano();
		range(piano, R.id.Pcpe_Xml_slider1, "D2");
		assertEquals(R.drawable.pcpe_img_10, shadowOf(piano.rangeBar.getBackground()).getCreatedFromResId());
		// In the low range key27 is white 0 and key2 is black 0; key2's label reads D# and its
		// sample plays at rate 2.0.
		press(piano, piano.key27, piano.key2);
		assertEquals("D#", ((TextView) piano.findViewById(R.id.Pcpe_Xml_black_bt_3)).getText().toString());
		assertTrue(pool().wasResourcePlayed(R.raw.a02d2));
		assertEquals(2.0f, pool().getResourcePlaybacks(R.raw.b02dh).get(0).rate, 0f);
		// In mode 0 the take holds the listener's indexes as they are, 0 and then 31.
		assertTrue(Clock.take().endsWith("-0,0-31"));

		range(piano, R.id.Pcpe_Xml_midel1, "G3");
		assertEquals(R.drawable.pcpe_img_11, shadowOf(piano.rangeBar.getBackground()).getCreatedFromResId());
		press(piano, piano.key4, piano.key5);
		// In the middle range the same kind of places give other samples: key4 is white 1 and key5
		// is black 1.
		assertTrue(pool().wasResourcePlayed(R.raw.a13a3));
		assertTrue(pool().wasResourcePlayed(R.raw.b10ah23));

		range(piano, R.id.Pcpe_Xml_right1, "C5");
		assertEquals(R.drawable.pcpe_img_9, shadowOf(piano.rangeBar.getBackground()).getCreatedFromResId());
		press(piano, piano.key45, piano.key2);
		// key45 is white 9 and key2 is black 0; the mode 2 shift moves both onto high samples.
		assertTrue(pool().wasResourcePlayed(R.raw.a31e6));
		assertTrue(pool().wasResourcePlayed(R.raw.b16ch38));
		// Clearing the played record leaves the next check to see only what key22 plays.
		pool().clearPlayed();
		press(piano, piano.key22);
		// key22 is black 6, giving 31 + 6 = 37, yet the take ends in 51, a mode 2 shift of 14; the
		// sample at index 50 is not played.
		assertEquals("-51", Clock.take().substring(Clock.take().lastIndexOf('-')));
		assertTrue(pool().getResourcePlaybacks(R.raw.b21ch50).isEmpty());
	}

	@Test
	public void launchesAreCountedUntilDontShowAgain() throws Exception {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("rate_app", Context.MODE_PRIVATE);
		openPiano();
		long firstLaunch = prefs.getLong("date_first_launch", 0);
		// A one-second gap shows that the second launch keeps the first-launch time and does not
		// rewrite it.
		SystemClock.sleep(1000);
		openPiano();
		assertEquals(2, prefs.getLong("launch_count", 0));
		assertEquals(firstLaunch, prefs.getLong("date_first_launch", 0));
		// Once dontshowagain is set, a third launch leaves the count at 2.
		prefs.edit().putBoolean("dontshowagain", true).commit();
		openPiano();
		assertEquals(2, prefs.getLong("launch_count", 0));
	}

	@Test
	public void seekBarSetsTheMusicVolume() throws Exception {
		PCPE_ACT_ACKSLVM_PIANO piano = openPiano();
		((SeekBar) piano.findViewById(R.id.Pcpe_Xml_sekbaras)).setProgress(3);
		// Progress maps one to one onto the stream volume, so a progress of 3 reads back as 3.
		assertEquals(3, piano.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void speedListSetsThePlaybackRate() throws Exception {
		PCPE_ACT_ACKSLVM_PIANO piano = openPiano();
		piano.findViewById(R.id.Pcpe_Xml_downalodes).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(16, dialog.getListView().getCount());
		// Row 3 of the rates list is expected to give 0.8.
		dialog.getListView().performItemClick(null, 3, 3);
		assertEquals(0.8f, piano.playbackRate, 0f);
	}

	@Test
	public void menuOpensThePianoAndBackReturns() throws Exception {
		PCPE_ACT_PIANO_ASD_DSA menu = Robolectric.buildActivity(PCPE_ACT_PIANO_ASD_DSA.class).setup().get();
		menu.findViewById(R.id.Pcpe_Xml_piano).performClick();
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(PCPE_ACT_ACKSLVM_PIANO.class.getName(), started.getComponent().getClassName());
		PCPE_ACT_ACKSLVM_PIANO piano = openPiano();
		// Back is consumed, returning true, and starts the menu with a new intent.
		assertTrue(piano.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		started = shadowOf(piano).getNextStartedActivity();
		assertEquals(PCPE_ACT_PIANO_ASD_DSA.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void moreAppsOpensTheStoreOnlyWhenOnline() throws Exception {
		PCPE_ACT_ACKSLVM_PIANO piano = openPiano();
		// Opens the More Apps dialog and accepts it while the shadow network reports a connection,
		// which should open the storeUrl search.
		piano.findViewById(R.id.Pcpe_Xml_stops).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Uri.parse(AppConfig.storeUrl), shadowOf(piano).getNextStartedActivity().getData());

		ConnectivityManager cm = (ConnectivityManager) piano.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network isOnline is false, so no activity starts and a toast explains
		// why.
		shadowOf(cm).setActiveNetworkInfo(null);
		piano.findViewById(R.id.Pcpe_Xml_stops).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(null, shadowOf(piano).getNextStartedActivity());
		assertEquals("Please Check Internet Connection...!!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void adsAreRequestedAtStartAfterACloseAndWhenNoneIsLoaded() throws Exception {
		PCPE_ACT_ACKSLVM_PIANO piano = openPiano();
		// Each ad request is expected to log once under InterstitialAd: one at start, one after
		// the close, one from showAd with no ad loaded.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		new InterstitialAdListener(piano).onAdClosed();
		piano.showAd();
		assertEquals(3, ShadowLog.getLogsForTag("InterstitialAd").size());
	}
}
