/*
 * Feeds a list view with Step records from a caller-supplied list. A row layout is inflated only
 * when no recycled view is given, and each row is filled with the step's count and end date.
 */
package com.CyteVex.step.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.CyteVex.step.R;
import com.CyteVex.step.model.Step;

import java.util.ArrayList;

public class HistoryBaseAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<Step> historyStepList;
	private LayoutInflater inflater;

	public HistoryBaseAdapter(Context context, ArrayList<Step> stepList) {
		this.context = context;
		// The list is kept by reference, not copied, so the adapter reads whatever the caller's
		// list holds when rows are drawn.
		this.historyStepList = stepList;
		this.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return historyStepList.size();
	}

	@Override
	public Step getItem(int position) {
		return historyStepList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id comes from the Step's own id, so it follows the record rather than its list
		// position.
		return getItem(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			// Passing false for attachToRoot lets the list view attach the row itself; recycled
			// rows skip inflation and are only refilled.
			view = inflater.inflate(R.layout.user_history_activity_list, parent,
					false);
		}
		Step s = getItem(position);
		Log.d("adapter", s.getDateEnd());
		((TextView) view.findViewById(R.id.txtStepUserHistory)).setText(String.valueOf(s.getCount()));
		((TextView) view.findViewById(R.id.txtDateUserHistory)).setText(s.getDateEnd());
		
		return view;
	}

}
