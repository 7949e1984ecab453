/*
 * Maps the image loader's loaded and total sizes onto the row's 0 to 100 progress bar.
 */
package real.piano.keyboarg.com.pcpe;

import android.view.View;
import android.widget.ProgressBar;

class IconProgressListener
implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener
{
	final AppListAdapter adapter;
	private final ProgressBar progressBar;

	IconProgressListener(AppListAdapter listAdapter, ProgressBar bar)
	{
		super();
		adapter = listAdapter;
		progressBar = bar;
	}

	@Override
	public void onProgressUpdate(String url, View view, int current, int total)
	{
		// The float math keeps the fraction from truncating to 0 before scaling; for example, 3000
		// of 12000 gives round(25.0) = 25.
		progressBar.setProgress(Math.round(100F * current / total));
	}
}
