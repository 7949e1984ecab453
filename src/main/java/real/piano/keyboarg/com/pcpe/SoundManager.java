/*
 * Keeps one SoundPool per application context. Resource ids and pool sound ids share positions,
 * which are the note indexes, while stream ids record every play so stopAll can cut them. Every
 * public method locks the manager, so loading and playing from different threads don't race on the
 * lists.
 */
package real.piano.keyboarg.com.pcpe;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.ArrayList;

/**
 * Plays the piano samples through one SoundPool. A sample's index is its place in the load order,
 * and a resource that is already loaded is not added again, so loading the same list when the
 * piano opens again keeps every index on its sample.
 */
public class SoundManager
{
	private static SoundManager instance;
	private final Context context;
	final SoundPool pool;
	private final ArrayList<Integer> resIds = new ArrayList<Integer>();
	private final ArrayList<Integer> soundIds = new ArrayList<Integer>();
	private final ArrayList<Integer> streamIds = new ArrayList<Integer>();

	private SoundManager(Context appContext)
	{
		context = appContext;
		// At most ten streams sound at once.
		pool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
	}

	// one manager for the application; a new application gets its own
	public static synchronized SoundManager getInstance(Context context)
	{
		Context appContext = context.getApplicationContext();
		// Comparing contexts gives a new Application object a fresh pool instead of one tied to
		// the old context.
		if (instance == null || instance.context != appContext)
		{
			instance = new SoundManager(appContext);
		}
		return instance;
	}

	public synchronized void addSound(int resId)
	{
		if (!resIds.contains(resId))
		{
			resIds.add(resId);
			soundIds.add(pool.load(context, resId, 1));
		}
	}

	// an index with no sample plays nothing
	public synchronized void play(int index, float rate)
	{
		if (index >= 0 && index < soundIds.size())
		{
			// Full volume on both sides, priority 1, no loop; a rate of 2.0 plays twice as fast
			// and an octave up.
			streamIds.add(pool.play(soundIds.get(index), 1f, 1f, 1, 0, rate));
		}
	}

	public synchronized void stopAll()
	{
		for (int streamId : streamIds)
		{
			pool.stop(streamId);
		}
		// Ids of stopped streams are dropped; between stopAll calls the list grows by one for
		// every play.
		streamIds.clear();
	}
}
