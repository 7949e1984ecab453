/*
 * Shows the splash layout, then posts SplashLauncher with a 1500 ms delay on a Handler bound to
 * the main thread's looper.
 */
package real.piano.keyboarg.com.pcpe;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class SplashActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_file_piano_e);
		// SplashLauncher opens the menu once the splash has shown for a moment.
		new Handler().postDelayed(new SplashLauncher(this), 1500);
	}
}
