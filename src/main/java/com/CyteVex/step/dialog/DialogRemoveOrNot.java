/*
 * Asks whether to delete one stored Step. On confirmation it deletes the Step by id through Step's
 * db helper, toasts the outcome and reports the result code to the host activity. The Step comes
 * back from the fragment arguments in onCreateView, so the dialog also works after recreation
 * through the empty constructor. Cancel only closes the dialog and does not notify the host.
 */
package com.CyteVex.step.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.CyteVex.step.R;
import com.CyteVex.step.model.Step;

public class DialogRemoveOrNot extends DialogFragment implements View.OnClickListener{

	private View view;
	private Step step;
	public DialogRemoveOrNot(Step step) {
		this.step = step;
		Bundle arguments = new Bundle();
		arguments.putSerializable("step", step);
		setArguments(arguments);
	}

	public DialogRemoveOrNot() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		step = (Step) getArguments().getSerializable("step");
		view = inflater.inflate(R.layout.delete_history_user, container);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		Button delete = (Button) view.findViewById(R.id.deleteUserHistory);
		delete.setOnClickListener(this);
		
		Button cancel = (Button) view.findViewById(R.id.cancelDeleteUserHistory);
		cancel.setOnClickListener(this);
		
		return view;
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.deleteUserHistory:
		{
			String message = "delete";
			//Делаем запрос на удаление данного ID
			long resultCode = new Step().db().delete(view.getContext(), step.getId());
			// Only a result of exactly 1 counts as success, and 0 or any other value gives the
			// abort message. The host receives the raw code in both cases.
			if(resultCode == 1){
				//If delete confirm
				message += " successful";
			}else{
				message += " abort";
			}
			
			Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
			
			// The host activity must implement DialogRemoveOrNotListener, or this cast throws
			// ClassCastException.
			DialogRemoveOrNotListener activity = (DialogRemoveOrNotListener) getActivity();
			activity.onFinishDialogRemoveOrNot(resultCode);
			
			dismiss();
		}	    
			break;
		case R.id.cancelDeleteUserHistory:
			dismiss();
			break;
		default:
			break;
		}
	}
	
	public interface DialogRemoveOrNotListener{
		public void onFinishDialogRemoveOrNot(long resultCode);
	}
}
