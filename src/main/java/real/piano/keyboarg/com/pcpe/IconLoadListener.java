/*
 * Shows a row's progress bar while its icon loads, and hides it when the load ends, whether the
 * load failed or completed.
 */
package real.piano.keyboarg.com.pcpe;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class IconLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
{
	final AppListAdapter adapter;
	private final ProgressBar progressBar;

	IconLoadListener(AppListAdapter listAdapter, ProgressBar bar)
	{
		super();
		adapter = listAdapter;
		progressBar = bar;
	}

	@Override
	public void onLoadingStarted(String url, View view)
	{
		// Progress is reset to 0 so that a bar left over from an earlier load starts empty;
		// IconProgressListener fills it from there.
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(String s, View view,
			com.nostra13.universalimageloader.core.assist.FailReason reason)
	{
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String s, View view, Bitmap bitmap)
	{
		progressBar.setVisibility(View.GONE);
	}
}
