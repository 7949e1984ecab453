/*
 * Background thread that posts ShowHighRangeRunnable to the UI thread; the runnable reaches the
 * activity through this thread's holder field.
 */
package real.piano.keyboarg.com.pcpe;

class RightPanelThread extends Thread
{
  final RightPanelClickListener holder;
  
  RightPanelThread(RightPanelClickListener listener)
  {
    this.holder = listener;
  }
   
  public void run()
  {
    try
    {
      // View changes must run on the main thread, so the update is posted there; any failure is
      // dropped.
      holder.activity.runOnUiThread(new ShowHighRangeRunnable(this));
    }
    catch (Exception e)
    {
    }
  }
}
