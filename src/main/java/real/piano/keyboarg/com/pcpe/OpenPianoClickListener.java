/*
 * Starts the piano activity with an explicit intent from the menu activity given at construction.
 */
package real.piano.keyboarg.com.pcpe;

import android.content.Intent;
import android.view.View;

class OpenPianoClickListener
implements android.view.View.OnClickListener
{
	final PCPE_ACT_PIANO_ASD_DSA activity;

	OpenPianoClickListener(PCPE_ACT_PIANO_ASD_DSA menu)
	{
		super();
		activity = menu;
	}

	public void onClick(View v)
	{
		activity.startActivity(new Intent(activity, PCPE_ACT_ACKSLVM_PIANO.class));
	}
}
