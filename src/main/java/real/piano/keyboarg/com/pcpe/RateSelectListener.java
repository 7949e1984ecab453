/*
 * Sets the activity's playbackRate from the row picked in the rate dialog. Index 1 maps to 0.6,
 * and each step adds 0.1 up to index 15 at 2.0. Index 0 and any other index fall to 0.5. Every
 * branch cancels the dialog first. The rate comes from the switch, not from the labels in the
 * array.
 */
package real.piano.keyboarg.com.pcpe;

import android.content.DialogInterface;

class RateSelectListener
implements android.content.DialogInterface.OnClickListener
{
	final RateClickListener owner;
	private final String[] rates;

	RateSelectListener(RateClickListener listener, String[] items)
	{
		super();
		owner = listener;
		rates=items;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		float iRate;
		DebugLog.log("tag", "N  : "+which);
		// Appending "f" still yields a string parseFloat accepts. A label that doesn't parse
		// throws here, before any rate is set.
		DebugLog.log("tag", "f  : "+Float.parseFloat(rates[which]+"f"));
		switch(which)
		{
		// For example, which = 4 gives 0.5 + 0.1 × 4 = 0.9.
		case 1:
			dialog.cancel();
	        iRate = 0.6F;
			owner.activity.playbackRate = iRate;
			break;
		case 2:
			dialog.cancel(); 
	        iRate = 0.7F;
			owner.activity.playbackRate = iRate;
			break;
		case 3:
			dialog.cancel();
	        iRate = 0.8F;
			owner.activity.playbackRate = iRate;
			break;
		case 4:
			dialog.cancel();
	        iRate = 0.9F;
			owner.activity.playbackRate = iRate;
			break;
		case 5:
			dialog.cancel();
	        iRate = 1.0F;
			owner.activity.playbackRate = iRate;
			DebugLog.log("tag", "iRate : "+iRate);
			break;
		case 6:
			dialog.cancel(); 
	        iRate = 1.1F;
			owner.activity.playbackRate = iRate;
			break;
		case 7:
			dialog.cancel();
	        iRate = 1.2F;
			owner.activity.playbackRate = iRate;
			break;
		case 8:
			dialog.cancel();
	        iRate = 1.3F;
			owner.activity.playbackRate = iRate;
			break;
		case 9:
			dialog.cancel();
	        iRate = 1.4F;
			owner.activity.playbackRate = iRate;
			break;
		case 10:
			dialog.cancel();
	        iRate = 1.5F;
			owner.activity.playbackRate = iRate;
			break;
		case 11:
			dialog.cancel();
	        iRate = 1.6F;
			owner.activity.playbackRate = iRate;
			break;
		case 12:
			dialog.cancel();
        iRate = 1.7F;
		owner.activity.playbackRate = iRate;
		break;
		
		case 13:
			dialog.cancel();
        iRate = 1.8F;
		owner.activity.playbackRate = iRate;
		break;
		
		case 14:
			dialog.cancel();
        iRate = 1.9F;
		owner.activity.playbackRate = iRate;
		break;
		
		case 15:
			dialog.cancel();
        iRate = 2.0F;
		owner.activity.playbackRate = iRate;
		DebugLog.log("tag", "iRate : "+iRate);
		break;
		
		// Index 0 lands here and gives 0.5, the lowest rate.
		default:
			dialog.cancel();
	        iRate = 0.5F;
			owner.activity.playbackRate = iRate;
			DebugLog.log("tag", "iRate : "+iRate);
			break;
		}	
	}
}
