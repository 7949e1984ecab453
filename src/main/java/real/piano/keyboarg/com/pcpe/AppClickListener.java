/*
 * Opens the link behind a tapped catalog row. The row's tag picks an index into AppCatalog.links,
 * which is stored in AppCatalog.selectedIndex and selectedLink and sent as a VIEW intent. A toast
 * is shown when nothing can handle the intent.
 */
package real.piano.keyboarg.com.pcpe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import pcpe.adnetwork.AppCatalog;

class AppClickListener
implements android.view.View.OnClickListener
{
	final AppListAdapter adapter;

	AppClickListener(AppListAdapter listAdapter)
	{
		super();
		adapter = listAdapter;
	}

	public void onClick(View mainView)
	{
	try
		{
			// The tag is the Integer position set in AppListAdapter.getView, and an Integer's
			// hashCode is its value. A missing tag or an out-of-range index falls to the outer
			// catch, so the tap does nothing.
			AppCatalog.selectedIndex = mainView.getTag().hashCode();
			AppCatalog.selectedLink = AppCatalog.links.get(AppCatalog.selectedIndex);
			   Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppCatalog.selectedLink));  

			try {
				adapter.activity.startActivity(intent);

			} catch (ActivityNotFoundException anfe) {

				Toast.makeText(adapter.activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e)
		{
			return;
		}
	}
}
