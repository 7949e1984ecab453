/*
 * Plays back a saved recording. It reads the file's first line, then plays each note through the
 * activity's static sounds object at the given rate once that note's recorded time has passed
 * since playback began. Setting stopped ends the loop at its next check; each call clears it
 * first.
 */
package real.piano.keyboarg.com.pcpe;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class RecordingPlayer
{
  private long elapsed = 0L;
  public long startTime = 0L;
  private String[] notes = null;
  boolean stopped = false;
  
  public void playFile(String fileName, float rate)
  {
    int i = 0;
    this.stopped = false;
    try
    {
      Log.i("tag", "LerArquivo :" + fileName);
      // The recording is one line of comma separated "time-note" entries
      BufferedReader reader = new BufferedReader(new FileReader(new File(Environment.getExternalStorageDirectory(), "/CouldSys/PianoReal/" + fileName)));
      try
      {
        this.notes = reader.readLine().split(",");
      } finally
      {
        reader.close();
      }
      Log.i("tag7", "arrayOfString2 " + this.notes.length);
      this.startTime = Clock.now();
      this.elapsed = Clock.now() - this.startTime;
      // Busy-waits until each note's time has passed, then plays it
      for (;;)
      {
        Log.i("tag7", "While Loop & i " + i);
        // The loop runs without sleeping, so it holds its caller until the last note has played or
        // stopped is set.
        if ((i >= this.notes.length) || this.stopped)
        {
          return;
        }
        String[] parts = this.notes[i].split("-");
        System.out.println(parts[1]);
        // An entry "1500-3" plays note 3 once elapsed reaches 1500. A malformed entry throws, and
        // the catch ends playback.
        int time = Integer.parseInt(parts[0]);
        int note = Integer.parseInt(parts[1]);
        this.elapsed = (Clock.now() - this.startTime);
        if (this.elapsed >= time)
        {
          PCPE_ACT_ACKSLVM_PIANO.sounds.play(note, rate);
          i++;
        }
      }
    } catch (Exception e)
    {
      Log.d("tag", "Error : " + e.getMessage());
    }
  }
}
