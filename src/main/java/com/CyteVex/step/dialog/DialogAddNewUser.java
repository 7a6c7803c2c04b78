/*
 * Shows a modal form for a new user's name and height and hands the filled User to the hosting
 * activity. A text watcher keeps the height at or below 210 while it is typed. The OK button
 * checks that both fields are non-blank, parses the height, calls AddNewUser.onFinishAddUser and
 * closes the dialog. The host activity must implement AddNewUser, because the click handler casts
 * getActivity() to it.
 */
package com.CyteVex.step.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.CyteVex.step.R;
import com.CyteVex.step.model.User;

public class DialogAddNewUser extends DialogFragment {

	User user;
	private EditText editDialogName, editDialogHeight;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The title bar is removed, and both outside touches and back presses are ignored, so OK
		// is the only way to close the dialog.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(false);
		setCancelable(false);
		final View view = inflater.inflate(R.layout.dialog_add_new_user, container);
		editDialogName = (EditText) view.findViewById(R.id.editTxt_username);
		editDialogHeight = (EditText) view.findViewById(R.id.editTxt_height);
		editDialogHeight.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Clamp the entered height to 210
					if(!String.valueOf(editDialogHeight.getText()).equals("")){
						try {
							// Rewriting the text fires this watcher again. The second pass sees
							// 210 and changes nothing, so the loop ends after one extra call.
							if(Integer.parseInt(String.valueOf(editDialogHeight.getText())) > 210){
								editDialogHeight.setText("210");
							}
						} catch (NumberFormatException e) {
							// more digits than an int holds
							editDialogHeight.setText("210");
						}
					}
			}
				
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		user = new User();
		Button dialogButton = (Button) view.findViewById(R.id.btnOk);
		dialogButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				boolean ok_Name = editDialogName.getText().toString().trim().length() != 0;
				boolean ok_Height = editDialogHeight.getText().toString().trim().length() != 0;
				
				// Blank or whitespace-only fields show the fill_all_fields toast, leave the User
				// untouched and keep the dialog open.
				if(ok_Name & ok_Height){
					AddNewUser activity = (AddNewUser) getActivity();
					user.setName(editDialogName.getText().toString());					
					user.setHeight(Integer.parseInt(editDialogHeight.getText().toString()));
					activity.onFinishAddUser(user);
					
					dismiss();
					Toast.makeText(view.getContext(), R.string.add, Toast.LENGTH_LONG).show();				
				}else{
					Toast.makeText(view.getContext(), R.string.fill_all_fields, Toast.LENGTH_LONG).show();
				}
			}
		});
		
		return view;
	}
	
	public interface AddNewUser{
		public void onFinishAddUser(User user);
	}
}
