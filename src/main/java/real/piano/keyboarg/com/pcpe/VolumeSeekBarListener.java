/*
 * Maps the seek bar straight onto the music stream volume on every change, including changes made
 * in code, and passes no flags, so no system volume UI appears.
 */
package real.piano.keyboarg.com.pcpe;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekBarListener
implements android.widget.SeekBar.OnSeekBarChangeListener
{
	final PCPE_ACT_ACKSLVM_PIANO activity;

	VolumeSeekBarListener(PCPE_ACT_ACKSLVM_PIANO piano)
	{
		super();
		activity = piano;
	}

	// the bar's position is the music stream's volume
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
	}

	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	public void onStopTrackingTouch(SeekBar seekBar)
	{
	}
}
