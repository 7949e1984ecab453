/*
 * Runs one RecordingPlayer's playFile for one file name, at a rate fixed when the thread was made.
 */
package real.piano.keyboarg.com.pcpe;

class RecordingPlayThread extends Thread
{
	private final RecordingPlayer player;
	private final String fileName;
	private final float rate;

	RecordingPlayThread(RecordingPlayer recordingPlayer, String name, float playbackRate)
	{
		player = recordingPlayer;
		fileName = name;
		rate = playbackRate;
	}

	public void run()
	{
		player.playFile(fileName, rate);
	}
}
