/*
 * Edits an existing user's name and height in a modal dialog. The User arrives through the
 * fragment arguments and its values prefill the two fields, while a text watcher keeps the height
 * at or below 210. Update writes both values back into the same User, saves it with
 * Controller.refreshUser and then hands it to the host through EditUserChange. Only the Update and
 * Cancel buttons close the dialog.
 */
package com.CyteVex.step.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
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
import com.CyteVex.step.controller.Controller;
import com.CyteVex.step.model.User;

public class DialogUpdate extends DialogFragment {

	User user;
	FragmentManager fm;
	Activity activity;
	
	/**
	 * Puts the User into the arguments Bundle so onCreateView can read it back even after the
	 * fragment is recreated through the empty constructor.
	 */
	public DialogUpdate(User user, FragmentManager fm, Activity activity) {
		this.user = user;
		this.fm = fm;
		this.activity = activity;
		Bundle arguments = new Bundle();
		arguments.putSerializable("user", user);
		setArguments(arguments);
	}

	public DialogUpdate() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		user = (User) getArguments().getSerializable("user");
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		getDialog().setCanceledOnTouchOutside(false);
		
		// Back presses and outside touches are ignored, so the two buttons are the only exits.
		setCancelable(false);
		
		View view = inflater.inflate(R.layout.dialog_update_user, container);
		final EditText editText = (EditText) view.findViewById(R.id.editTextUpdateUser);
		editText.setText(user.getName());
		final EditText editTextHeigth = (EditText) view.findViewById(R.id.editTextUpdateUserHeigth);
		editText.setText(user.getName());
		editTextHeigth.setText(String.valueOf(user.getHeight()));
		editTextHeigth.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Empty text is left alone so the field can be cleared while typing. A value over
				// 210, or one with too many digits for an int, is replaced with 210; for example,
				// typing 215 becomes 210.
				if(String.valueOf(editTextHeigth.getText()).equals("")){}
				else{
					try {
						if(Integer.parseInt(String.valueOf(editTextHeigth.getText())) > 210){
							editTextHeigth.setText("210");
						}
					} catch (NumberFormatException e) {
						// more digits than an int holds
						editTextHeigth.setText("210");
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}

			@Override
			public void afterTextChanged(Editable s) {}
			
		});
		final Button updateUser = (Button) view.findViewById(R.id.updateUserData);
		updateUser.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				// Only exactly empty fields are refused. The save runs before the host callback,
				// so the host gets the User after it is stored, and the host must implement
				// EditUserChange for the cast to succeed.
				if(!editText.getText().toString().equals("") 
						&& !editTextHeigth.getText().toString().equals("")){
					
					user.setName(editText.getText().toString());
					user.setHeight(Integer.parseInt(editTextHeigth.getText().toString()));
					
		            Controller.refreshUser(getActivity(), user);
		            
		            EditUserChange editUser = (EditUserChange) getActivity();
			        editUser.onFinishEditDialogUserChange(user);
			        
					DialogUpdate.this.dismiss();
					
				}else{
					Toast.makeText(getActivity(), "Please fill the fields", Toast.LENGTH_LONG).show();
				}
			}
		});
		Button cancel = (Button) view.findViewById(R.id.cancelUpdateUser);
		cancel.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				DialogUpdate.this.dismiss();
			}
		});
		
		return view;
	}
	
	 public interface EditUserChange {
	        void onFinishEditDialogUserChange(User user);
	 }
}
