/*
 * Handles Yes in the store prompt. When AppConfig.isOnline reports a connection, it opens
 * AppConfig.storeUrl with a VIEW intent; otherwise it shows a toast asking the user to check the
 * connection.
 */
package real.piano.keyboarg.com.pcpe;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

class StoreYesListener
implements android.content.DialogInterface.OnClickListener
{
	final MoreAppsClickListener owner;

	StoreYesListener(MoreAppsClickListener listener)
	{
		super();
		owner = listener;
	}

	@SuppressLint("InlinedApi")
	public void onClick(DialogInterface dialog, int which)
	{
		try
		{
			if(AppConfig.isOnline(owner.activity.getApplicationContext()))
			{
			
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(AppConfig.storeUrl));
				try
				{
					owner.activity.startActivity(intent);

				}
				catch (ActivityNotFoundException e)
				{
					// When no app can open the URL, the tap does nothing; the outer catch likewise
					// ends the handler silently on any other exception.
					return;
				}
			}
			else
			{
				Toast.makeText(owner.activity.getApplicationContext(), "Please Check Internet Connection...!!", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e)
		{
			return;
		}
	}
}
