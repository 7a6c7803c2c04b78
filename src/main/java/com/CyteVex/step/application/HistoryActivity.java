/*
 * Shows step history for a chosen time window: a list of individual Step records and a summary
 * read from a second query. The window is a day count kept in the static filterCountDay. It is set
 * from the options menu or from the custom-days dialog, with 0 labelled today, 7 and 30 labelled
 * days ago, and -1 labelled all time. Each change goes through menuSetText, which updates the menu
 * title and caption and then calls refresh to query the database twice. Tapping a row opens a
 * detail dialog, and a remove result of 1 reloads the current window.
 */
package com.CyteVex.step.application;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.CyteVex.step.R;
import com.CyteVex.step.adapter.HistoryBaseAdapter;
import com.CyteVex.step.controller.Controller;
import com.CyteVex.step.dialog.DialogRemoveOrNot;
import com.CyteVex.step.dialog.DialogSelectedItem;
import com.CyteVex.step.dialog.DialogSortingHistory;
import com.CyteVex.step.easter_egg.EasterEgg;
import com.CyteVex.step.model.Step;
import com.CyteVex.step.resource.Resource;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKSdk;
import com.vk.sdk.VKSdkListener;
import com.vk.sdk.VKUIHelper;
import com.vk.sdk.api.VKError;
import com.vk.sdk.dialogs.VKCaptchaDialog;

import java.util.ArrayList;
import java.util.Collections;

public class HistoryActivity extends FragmentActivity implements
		DialogSortingHistory.EditNameDialogListener, DialogRemoveOrNot.DialogRemoveOrNotListener{

	AdapterView.AdapterContextMenuInfo acmi;
	/**
	 * Static, so the window is shared by all instances of this activity; init resets it to 0 on
	 * each create.
	 */
	private static int filterCountDay;

	VKSdkListener sdkListener;
	ArrayList<Step> generalHistoryDataList;
	ArrayList<Step> allStepList;

	HistoryBaseAdapter historyUserListAdapter;
	Step step;
	ListView listView;
	TextView amamountOfData;
	Activity activity = this;
	MenuItem menu = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.history_user_list);

		sdkListener = new VKSdkListener() {
			@Override
			public void onCaptchaError(VKError captchaError) {
				new VKCaptchaDialog(captchaError).show();
			}

			@Override
			public void onTokenExpired(VKAccessToken expiredToken) {
				VKSdk.authorize(Resource.SessionUserVk.sMyScope);
			}

			@Override
			public void onAccessDenied(VKError authorizationError) {
				new AlertDialog.Builder(VKUIHelper.getTopActivity())
						.setMessage(authorizationError.toString()).show();
			}
		};

		amamountOfData = (TextView) findViewById(R.id.amountOfDataHistoryActivity);
		// The caption starts with the today label to match init, which loads a filter of 0.
		amamountOfData.setText(new StringBuilder(getString(R.string.amountOfData)).append(" ")
				.append(getString(R.string.textFor)).append(" ")
				.append("today").toString());
		listView = (ListView) findViewById(R.id.lvHistory);

		init();		
		registerForContextMenu(listView);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				// The position indexes allStepList, the same list the current adapter shows,
				// because refresh always replaces both together.
				showSelectedItemDialog(allStepList.get(pos));
			}
		});

	}

	private void init() {
		filterCountDay = 0;
		refresh(filterCountDay);		
	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.sorting_menu, menu);

        return true;
    }
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {	
			
		if (item.getItemId() == R.id.sortingHistory) {
			// The parent sorting item is remembered so that choosing a period can retitle it with
			// the selected window.
			menu = item;
		}		  
		switch (item.getItemId()) {
		case R.id.oneDay:
			filterCountDay = 0;
			menuSetText(menu, "today", filterCountDay);
			break;
		case R.id.week:// week
			filterCountDay = 7;
			menuSetText(menu, "7 day ago", filterCountDay);
			break;
		case R.id.month:// month
			filterCountDay = 30;
			menuSetText(menu, "30 day ago", filterCountDay);
			break;
		case R.id.year: //year
			filterCountDay = -1;
			menuSetText(menu, "all time", filterCountDay);
			break;
		case R.id.selectYouDate:// select you time
			// A custom day count is not applied here; the dialog reports it back through
			// onFinishEditDialog.
			showEditDialog();
			break;
		default:
			break;
		}
		return super.onMenuItemSelected(featureId, item);
	}
	
	private void menuSetText(MenuItem menu, String data, int filterCountDay){	
		menu.setTitle(data);
		amamountOfData.setText(new StringBuilder(getString(R.string.amountOfData))
				.append(" ")
				.append(getString(R.string.textFor)).append(" ")
				.append(data).toString());
		refresh(filterCountDay);
	}
	
	private void refresh(int day){
		// hidden easter egg for a 666-day filter
		if(day == 666){
			Intent i = new Intent(HistoryActivity.this, EasterEgg.class);
			startActivity(i);

		}
		// Rows come from the query with false; the list is reversed in place before a new adapter
		// is built on it, so rows appear in reverse query order.
		allStepList = (ArrayList<Step>) new Step().db()
				.getStepByEnteredTime(HistoryActivity.this, day, false);
		Collections.reverse(allStepList);
		
		historyUserListAdapter = new HistoryBaseAdapter(activity, allStepList);
		listView.setAdapter(historyUserListAdapter);

		// The query with true supplies the summary figures, and only its first element is read.
		generalHistoryDataList = (ArrayList<Step>) new Step().db()
				.getStepByEnteredTime(HistoryActivity.this, day, true);
		setGeneralTexxtHistory(generalHistoryDataList);
	}

	
	
	private void setGeneralTexxtHistory(ArrayList<Step> generalHistoryDataList) {
		((TextView) findViewById(R.id.txtGeneralCountStepHistory))
				.setText(String.valueOf(generalHistoryDataList.get(0).getCount()));		
		((TextView) findViewById(R.id.txtGeneralTimeHistory))
				.setText(Controller.beautifulTimeView(generalHistoryDataList.get(0), false));	
		((TextView) findViewById(R.id.txtGeneralDistanceHistory))
				.setText(String.valueOf(generalHistoryDataList.get(0).getDistance()));	
		((TextView) findViewById(R.id.txtGeneralCaloriesHistory))
				.setText(String.valueOf(generalHistoryDataList.get(0).getCalories()));
	}
	
	@Override
	public void onFinishEditDialog(int resultDay) {
		// Negative results are ignored and the current window stays as it is; for example, a
		// result of 14 sets the title and caption to "14 days ago" and reloads with 14.
		if (resultDay >= 0) {
			menuSetText(
					menu,
					resultDay + " days ago", resultDay);
			// Storing the value after the reload does not change what is loaded, because refresh
			// uses its argument.
			filterCountDay = resultDay;
		}
	}

	private void showEditDialog() {
		FragmentManager fm = getSupportFragmentManager();
		DialogSortingHistory editNameDialog = new DialogSortingHistory();
		editNameDialog.show(fm, "fragment_edit_name");
	}

	private void showSelectedItemDialog(Step step) {
		FragmentManager fm = getSupportFragmentManager();
		DialogSelectedItem selectedItemDialog = new DialogSelectedItem(step, fm);
		selectedItemDialog.show(fm, "fragment_edit_name");
	}

	@Override
	public void onFinishDialogRemoveOrNot(long resultCode) {
		// Only a result of 1 reloads the list with the current window; any other value leaves it
		// unchanged.
		if (resultCode == 1) {		
			refresh(filterCountDay);
		}
	}

}
