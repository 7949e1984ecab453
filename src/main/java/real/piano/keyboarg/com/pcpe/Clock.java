/*
 * Stamps notes with uptime milliseconds into one shared string; the synchronized methods keep
 * entries from different threads from interleaving.
 */
package real.piano.keyboarg.com.pcpe;

import android.os.SystemClock;

/**
 * Keeps the take being recorded: each played note as "elapsed-index", elapsed in milliseconds
 * since the last reset, the form RecordingPlayer.playFile reads.
 */
class Clock
{
	private static long start = now();
	private static final StringBuilder take = new StringBuilder();

	static long now()
	{
		return SystemClock.uptimeMillis();
	}

	static synchronized void reset()
	{
		start = now();
		take.setLength(0);
	}

	static synchronized void recordNote(int index)
	{
		if (take.length() > 0)
		{
			take.append(',');
		}
		// After reset, index 3 at 120 ms and then index 31 at 450 ms give "120-3,450-31".
		take.append(now() - start).append('-').append(index);
	}

	// the take as the one line that a recording file holds
	static synchronized String take()
	{
		return take.toString();
	}
}
