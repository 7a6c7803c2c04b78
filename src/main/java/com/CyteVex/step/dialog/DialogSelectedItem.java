/*
 * Offers two actions for a chosen Step: preview it or delete it. Each button opens the matching
 * follow-up dialog, DialogPreview or DialogRemoveOrNot, on the stored fragment manager with the
 * same Step, and then closes this one. The Step rides in the fragment arguments and the fragment
 * manager is re-read in onCreateView, so both are available after the fragment is recreated.
 */
package com.CyteVex.step.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.CyteVex.step.R;
import com.CyteVex.step.model.Step;

public class DialogSelectedItem extends DialogFragment implements View.OnClickListener{

	private View view;
	private Step step;
	private FragmentManager fm;
	
	public DialogSelectedItem(Step step, FragmentManager fm) {
		this.step = step;
		this.fm = fm;
		Bundle arguments = new Bundle();
		arguments.putSerializable("step", step);
		setArguments(arguments);
	}

	public DialogSelectedItem() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		step = (Step) getArguments().getSerializable("step");
		fm = getFragmentManager();
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		view = inflater.inflate(R.layout.dialog_selected_item, container);
		
		Button preview = (Button) view.findViewById(R.id.previewHistory);
		preview.setOnClickListener(this);
		Button delete = (Button) view.findViewById(R.id.deleteStateHistory);
		delete.setOnClickListener(this);
		
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.previewHistory:
			// The follow-up dialog is shown on the manager this dialog is attached to, not on a
			// child manager. Dismissing this dialog right after therefore does not take the new
			// one down with it.
			showDialogShapeVKAndFacebook(step);
			dismiss();
			break;
		case R.id.deleteStateHistory:
			showDialogRemoveOrNotListener(step);
			dismiss();
			break;
		default:
			break;
		}
	}
	
	private void showDialogRemoveOrNotListener(Step step) {
		DialogRemoveOrNot editNameDialog = new DialogRemoveOrNot(step);
		editNameDialog.show(fm, "fragment_edit_name");
	}
	
	private void showDialogShapeVKAndFacebook(Step step) {
		DialogPreview preview = new DialogPreview(step, fm);
		preview.show(fm, "fragment_preview");
	}
}
