/*
 * Dialog fragment that shows a single text in the dialog_universal layout, with one button that
 * dismisses it.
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
import android.widget.TextView;

import com.CyteVex.step.R;

/**
 * Shows one message; the yes button closes it.
 */
public class DialogUniversal extends DialogFragment {

	/**
	 * Set by the constructor and written into the text view each time the view is built.
	 */
	private String text;

	public DialogUniversal(FragmentManager fm, String text) {
		this.text = text;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Drops the title bar; this call is made before the layout is inflated into the dialog's
		// window.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = inflater.inflate(R.layout.dialog_universal, container);
		((TextView) view.findViewById(R.id.txtDialogUniversal)).setText(text);
		Button yes = (Button) view.findViewById(R.id.btnYes);
		yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		return view;
	}
}
