/*
 * Backs a list of catalog entries. The row count comes from the apps list passed in, while each
 * row's icon URL comes from AppCatalog.icons at the same position, so the two must cover the same
 * positions. getView sizes the icon and loads it with the image loader. IconLoadListener and
 * IconProgressListener drive the row's progress bar during that load. The row is tagged with its
 * position for AppClickListener.
 */
package real.piano.keyboarg.com.pcpe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import pcpe.adnetwork.AppCatalog;

public class AppListAdapter extends BaseAdapter
{
    private ArrayList apps; 
	final PCPE_ACT_PIANO_ASD_DSA activity;
    
    public AppListAdapter(PCPE_ACT_PIANO_ASD_DSA activity, ArrayList apps) 
    { 
        super(); 
        this.activity= activity;
        this.apps = apps; 
    } 
    
    public int getCount() 
    { 
        return apps.size(); 
    } 
    
    public Object getItem(int position) 
    { 
        // Returns null because rows are resolved by position through AppCatalog, not through item
        // objects.
        return null; 
    } 
    
    public long getItemId(int position) 
    { 
        return 0; 
    } 

    @SuppressLint({"ViewHolder", "InflateParams"})
@Override 
    public View getView(int position, View convertView, ViewGroup parent) 
    { 
    	View vi = convertView;
        try
        {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
             // A new row is inflated on every call, even when convertView could be reused. If
             // inflation throws, convertView is returned unchanged, and it may be null.
             vi = inflater.inflate(R.layout.pcpe_file_piano_g, null); 
        }
        catch(Exception e) 
        { 
            return vi; 
        } 
    
        try 
        { 
             ImageView icon= (ImageView) vi.findViewById(R.id.appicon); 
             // The icon is a square one 5.5th of the screen width; for example, 1080 px gives
             // (int) 196.36 = 196 px.
             icon.getLayoutParams().width= (int)(AppConfig.screenWidth/5.5);
             icon.getLayoutParams().height= (int)(AppConfig.screenWidth/5.5);
             
             ProgressBar pb= (ProgressBar) vi.findViewById(R.id.pb);
             ImageLoader.getInstance().displayImage(AppCatalog.icons.get(position), icon, activity.options, new IconLoadListener(this, pb),	new IconProgressListener(this,pb));
             vi.setTag(position);
             vi.setOnClickListener(new AppClickListener(this));
        } catch (Exception e){}
             // If binding fails part way, the inflated row is still returned, but it may lack its
             // icon or click handler.
             return vi; 
        }
}
