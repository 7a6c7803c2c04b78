/*
 * Backs an expandable list in which each group is a key of the given map, shown as a name in the
 * group row, and its children are that key's Step list, shown as step count and begin date. Every
 * position lookup turns the map's key set into a fresh array and indexes it. Group order is
 * therefore the Map implementation's iteration order, and it must not change between calls. Group
 * and child rows share one ViewHolder class, and each fills only the fields its own layout has.
 */
package com.CyteVex.step.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.CyteVex.step.R;
import com.CyteVex.step.model.Step;

import java.util.List;
import java.util.Map;

public class HistoryUserListAdapter extends BaseExpandableListAdapter {
	private Map<String, List<Step>> data;
	private Context context;
	LayoutInflater inflater;

	public HistoryUserListAdapter(Context context, Map<String, List<Step>> data) {
		super();
		this.context = context;
		this.data = data;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getGroupCount() {
		return data.keySet().size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Finds the group's key by position in a new array of the key set, then returns the size
		// of that key's list; a position past the key count throws ArrayIndexOutOfBoundsException.
		return data.get(data.keySet().toArray()[groupPosition]).size();
	}

	@Override
	public String getGroup(int groupPosition) {
		return data.keySet().toArray(new String[0])[groupPosition];
	}

	@Override
	public Step getChild(int groupPosition, int childPosition) {
		return data.get(data.keySet().toArray()[groupPosition]).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are only positions, which is why hasStableIds returns false.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {		
		ViewHolder viewGroupHolder;		
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.user_history_list, null);
			// A group holder sets only user_name, while a child holder sets count and dateBegin,
			// so each holder is usable only by the method that created it.
			viewGroupHolder = new ViewHolder();
			viewGroupHolder.user_name = (TextView) convertView.findViewById(R.id.name_user_history);
			convertView.setTag(viewGroupHolder);
		} else {			
			viewGroupHolder = (ViewHolder) convertView.getTag();
		}
				
		viewGroupHolder.user_name.setText((String) data.keySet().toArray()[groupPosition]);

		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {	
		
		ViewHolder viewChildholder;
		
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.user_history_activity_list, null);
			viewChildholder = new ViewHolder();
			viewChildholder.count = (TextView) convertView.findViewById(R.id.txtStepUserHistory);
			viewChildholder.dateBegin = (TextView) convertView.findViewById(R.id.txtDateUserHistory);
			convertView.setTag(viewChildholder);
		} else {
			viewChildholder = (ViewHolder) convertView.getTag();
		}
		Log.d("LOG", "group " + groupPosition + "child " + childPosition);
		// The child Step is looked up again by key for each field; the count is turned into a
		// String because setText with an int would treat it as a string resource id.
		viewChildholder.count.setText(String.valueOf(data.get(data.keySet().toArray()[groupPosition]).get(childPosition).getCount()));
		viewChildholder.dateBegin.setText(data.get(data.keySet().toArray()[groupPosition]).get(childPosition).getDateBegin());
		Log.d("NewTAG", "date ="+data.get(data.keySet().toArray()[groupPosition]).get(childPosition).getDateBegin());
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning true lets child rows receive clicks.
		return true;
	}
	
	private class ViewHolder {
		TextView user_name, count, dateBegin;
	}

}
