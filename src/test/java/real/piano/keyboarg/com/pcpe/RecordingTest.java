/*
 * Robolectric tests of recording a take, answering the save prompt, listing takes, playing one
 * back and deleting them. save() seeds takes into the folder the piano reads and writes, record()
 * drives the record button, and the tests check files, list rows, toasts, log lines and the
 * playbacks PianoTest.pool() reports. Playback is awaited by real-time polling in waitForPlays.
 */
package real.piano.keyboarg.com.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.io.FileWriter;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
	// each test has external storage of its own
	static File folder() {
		return new File(Environment.getExternalStorageDirectory(), "CouldSys/PianoReal");
	}

	/**
	 * Writes a take as raw text, such as "0-1", creating the folder first; tests use it to fill
	 * the list and to take up names.
	 */
	static void save(String name, String take) throws Exception {
		folder().mkdirs();
		FileWriter writer = new FileWriter(new File(folder(), name));
		writer.write(take);
		writer.close();
	}

	// the record button, on then off, asks to save
	static Dialog record(PCPE_ACT_ACKSLVM_PIANO piano, boolean twoNotes) throws Exception {
		// This press comes before recording starts, and the take asserted later holds only the two
		// notes played during recording.
		PianoTest.press(piano, piano.key27);
		piano.recordButton.performClick();
		assertTrue(piano.recordButton.getAnimation() != null);
		// Polls up to 500 times, 10 ms apart (about 5 s), until Clock.take() is empty, and goes on
		// either way.
		for (int i = 0; i < 500 && Clock.take().length() > 0; i++) {
			Thread.sleep(10);
		}
		if (twoNotes) {
			PianoTest.press(piano, piano.key27);
			// Robolectric's SystemClock.sleep advances the simulated clock, which gives the second
			// note its 100 in the saved "0-10,100-11".
			SystemClock.sleep(100);
			PianoTest.press(piano, piano.key29);
		}
		// Runs pending main-looper work so the notes are handled before recording stops.
		shadowOf(Looper.getMainLooper()).idle();
		piano.recordButton.performClick();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void aSavedTakePlaysBackInTimeAtTheSetRate() throws Exception {
		PCPE_ACT_ACKSLVM_PIANO piano = PianoTest.openPiano();
		// With Recording1 present, the new take is saved as Recording2, as asserted below.
		save("Recording1", "0-1");
		Dialog save = record(piano, true);
		save.findViewById(R.id.Pcpe_Xml_save_dial_yes).performClick();
		assertFalse(save.isShowing());
		assertEquals("0-10,100-11", new String(Files.readAllBytes(new File(folder(), "Recording2").toPath())));

		piano.playbackRate = 1.5f;
		// Clears earlier playbacks so the counts below include only this playback.
		PianoTest.pool().clearPlayed();
		piano.findViewById(R.id.Pcpe_Xml_palys).performClick();
		ListView list = (ListView) piano.dialogBuilder.findViewById(R.id.Pcpe_Xml_listviews);
		View play = list.getAdapter().getView(1, null, list).findViewById(R.id.Pcpe_Xml_row_play);
		PrintStream out = System.out;
		// Output is discarded during playback; finally restores it even when a wait fails.
		System.setOut(new PrintStream(OutputStream.nullOutputStream()));
		try {
			play.performClick();
			waitForPlays(R.raw.a12g3, 1);
			RecordingPlayer first = piano.recordingPlayer;
			// A second click stops the running player and starts again, so the first note's sample
			// plays twice.
			play.performClick();
			assertTrue(first.stopped);
			waitForPlays(R.raw.a12g3, 2);
			// Moves the simulated clock past the second note's 100 ms offset, so that note plays.
			ShadowSystemClock.advanceBy(Duration.ofMillis(100));
			waitForPlays(R.raw.a13a3, 1);
			// Gives any extra playback time to show, so the exact count of one below would catch a
			// repeat.
			Thread.sleep(50);
		} finally {
			System.setOut(out);
		}
		assertEquals(1, PianoTest.pool().getResourcePlaybacks(R.raw.a13a3).size());
		assertEquals(1.5f, PianoTest.pool().getResourcePlaybacks(R.raw.a13a3).get(0).rate, 0f);
	}

	/**
	 * Asserts the exact count after waiting, so too many plays fail as well as too few.
	 */
	static void waitForPlays(int sample, int plays) throws InterruptedException {
		for (int i = 0; i < 500 && PianoTest.pool().getResourcePlaybacks(sample).size() < plays; i++) {
			Thread.sleep(10);
		}
		assertEquals(plays, PianoTest.pool().getResourcePlaybacks(sample).size());
	}

	@Test
	public void noSavesNothing() throws Exception {
		PCPE_ACT_ACKSLVM_PIANO piano = PianoTest.openPiano();
		Dialog save = record(piano, false);
		save.findViewById(R.id.Pcpe_Xml_save_dial_nots).performClick();
		assertFalse(save.isShowing());
		assertFalse(folder().exists() && folder().list().length > 0);
	}

	@Test
	public void recordingsToastWhenNoneElseListThem() throws Exception {
		PCPE_ACT_ACKSLVM_PIANO piano = PianoTest.openPiano();
		// a file where the folder goes: it can be neither made nor listed
		File blocked = folder().getParentFile();
		// createNewFile returns true only if nothing was there, so the folder is known to be
		// missing.
		assertTrue(blocked.createNewFile());
		piano.findViewById(R.id.Pcpe_Xml_palys).performClick();
		assertEquals("No Recording Avalable..", ShadowToast.getTextOfLatestToast());
		// Without the blocking file the folder is simply missing, which also gives the toast.
		blocked.delete();
		piano.findViewById(R.id.Pcpe_Xml_palys).performClick();
		assertEquals("No Recording Avalable..", ShadowToast.getTextOfLatestToast());
		save("Recording1", "0-1");
		save("Recording2", "0-2");
		piano.findViewById(R.id.Pcpe_Xml_palys).performClick();
		assertTrue(piano.dialogBuilder.isShowing());
		assertEquals(2, ((ListView) piano.dialogBuilder.findViewById(R.id.Pcpe_Xml_listviews)).getCount());
	}

	@Test
	public void deleteAsksRemovesRefreshesAndClosesAfterTheLast() throws Exception {
		PCPE_ACT_ACKSLVM_PIANO piano = PianoTest.openPiano();
		save("Recording1", "0-1");
		save("Recording2", "0-2");
		piano.findViewById(R.id.Pcpe_Xml_palys).performClick();
		ListView list = (ListView) piano.dialogBuilder.findViewById(R.id.Pcpe_Xml_listviews);

		list.getAdapter().getView(0, null, list).findViewById(R.id.Pcpe_Xml_row_delete).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.Pcpe_Xml_del_no).performClick();
		assertEquals(2, folder().list().length);

		// The ad stub logs one line per request, so this count shows one request after a confirmed
		// delete.
		int adRequests = ShadowLog.getLogsForTag("InterstitialAd").size();
		list.getAdapter().getView(0, null, list).findViewById(R.id.Pcpe_Xml_row_delete).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.Pcpe_Xml_del_yes).performClick();
		assertFalse(new File(folder(), "Recording1").exists());
		assertEquals(1, list.getCount());
		assertTrue(piano.dialogBuilder.isShowing());
		assertEquals(adRequests + 1, ShadowLog.getLogsForTag("InterstitialAd").size());

		list.getAdapter().getView(0, null, list).findViewById(R.id.Pcpe_Xml_row_delete).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.Pcpe_Xml_del_yes).performClick();
		assertEquals(0, folder().list().length);
		// Deleting the last take closes the list dialog.
		assertFalse(piano.dialogBuilder.isShowing());
	}
}
