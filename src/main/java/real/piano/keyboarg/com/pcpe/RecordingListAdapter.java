/*
 * Adapter over a sorted snapshot of the file names in the recordings folder; refresh rereads the
 * folder and redraws. The two click listeners come from the caller and are shared by all rows.
 */
package real.piano.keyboarg.com.pcpe;

import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the saved recordings by file name. Each row's play and delete buttons carry the file name
 * as their tag for the listeners passed in.
 */
public class RecordingListAdapter extends BaseAdapter
{
	private final PCPE_ACT_ACKSLVM_PIANO activity;
	private final View.OnClickListener playClick, deleteClick;
	private final ArrayList<String> names = new ArrayList<String>();

	/**
	 * The list starts empty; loadRecordings or refresh must run before any row appears.
	 */
	public RecordingListAdapter(PCPE_ACT_ACKSLVM_PIANO piano, View.OnClickListener playClick,
			View.OnClickListener deleteClick)
	{
		super();
		activity = piano;
		this.playClick = playClick;
		this.deleteClick = deleteClick;
	}

	// reads the file names of the recordings folder
	void loadRecordings()
	{
		// Clearing first means a vanished folder leaves an empty list, not stale names.
		names.clear();
		String[] files = new File(Environment.getExternalStorageDirectory(), "/CouldSys/PianoReal").list();
		// File.list gives null when the folder is missing or unreadable, e.g. before the first
		// save.
		if (files != null)
		{
			// Plain string order, so Recording10 sorts before Recording2.
			Arrays.sort(files);
			names.addAll(Arrays.asList(files));
		}
	}

	void refresh()
	{
		loadRecordings();
		notifyDataSetChanged();
	}

	public int getCount()
	{
		return names.size();
	}

	public Object getItem(int position)
	{
		return names.get(position);
	}

	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View row = convertView;
		// Rows are recycled, so the name, tags and listeners are set again below on every call.
		if (row == null)
		{
			row = LayoutInflater.from(activity).inflate(R.layout.pcpe_file_piano_d, parent, false);
		}
		String name = names.get(position);
		((TextView) row.findViewById(R.id.Pcpe_Xml_row_name)).setText(name);
		View play = row.findViewById(R.id.Pcpe_Xml_row_play);
		play.setTag(name);
		play.setOnClickListener(playClick);
		View delete = row.findViewById(R.id.Pcpe_Xml_row_delete);
		delete.setTag(name);
		delete.setOnClickListener(deleteClick);
		return row;
	}
}
