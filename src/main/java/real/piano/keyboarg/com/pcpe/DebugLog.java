/*
 * Sends a message to the Android debug log under the given tag.
 */
package real.piano.keyboarg.com.pcpe;

import android.util.Log;

class DebugLog
{
	static void log(String tag, String message)
	{
		Log.d(tag, message);
	}
}
