package real.piano.keyboarg.com.pcpe;

class PlayThread extends Thread
{
  final PlayClickListener holder;
  
  PlayThread(PlayClickListener listener)
  {
    this.holder = listener;
  }
   
  public void run()
  {
    try
    {
      // View changes must run on the main thread, so the update is posted there; any failure is
      // dropped.
      holder.activity.runOnUiThread(new ShowStoppedRunnable(this));
    }
    catch (Exception e)
    {
    }
  }
}
