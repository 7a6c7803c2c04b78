/*
 * Collects one whole number from a text field and hands it to the host activity through
 * EditNameDialogListener.onFinishEditDialog, then closes. The host must implement that interface,
 * because OK casts getActivity() to it.
 */
package com.CyteVex.step.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.CyteVex.step.R;

public class DialogSortingHistory extends DialogFragment implements View.OnClickListener{

	private EditText sortingText;
	
	/**
	 * The int passed on is whatever was typed, including zero or negative values, so a typed -1
	 * and unusable input look the same to the receiver.
	 */
	public interface EditNameDialogListener {
        void onFinishEditDialog(int sortingNumber);
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_soting_history, container);
		sortingText = (EditText) view.findViewById(R.id.selectSortingHistoryEditText);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		Button sortingHistory = (Button) view.findViewById(R.id.selectSortingHistoryButtonOk);
		sortingHistory.setOnClickListener(this);
		Button cancelSortingHistory = (Button) view.findViewById(R.id.cancelSelectSortingHistory);
		cancelSortingHistory.setOnClickListener(this);
		
		return view;
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.selectSortingHistoryButtonOk:
	        // Any non-empty text goes straight to parseInt, with no trimming. Text that is not a
	        // number within int range counts as no number. Cancel closes without calling the
	        // listener.
	        EditNameDialogListener activity = (EditNameDialogListener) getActivity();
			// -1 when no number was entered
			int sortingNumber;
			try {
				// For example, "12" gives 12, and "" gives -1 without any parsing. " 12" or
				// "99999999999" throw NumberFormatException and also become -1.
				sortingNumber = !(sortingText.getText().toString().equals("")) 
						? Integer.parseInt(sortingText.getText().toString()) 
						: -1;
			} catch (NumberFormatException e) {
				sortingNumber = -1;
			}
			activity.onFinishEditDialog(sortingNumber);
			dismiss();
			break;			
		case R.id.cancelSelectSortingHistory:
			dismiss();
			break;
		default:
			break;
		}
	}
}
