/*
 * Loads a typeface from the app's assets on every call and applies it to one text view.
 */
package real.piano.keyboarg.com.pcpe;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

// Sets the dialogs' font from the assets.
class FontHelper
{
	static void applyFont(Context context, TextView view)
	{
		view.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerif.ttf"));
	}
}
