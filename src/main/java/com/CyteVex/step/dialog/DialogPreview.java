/*
 * Shows the figures of one recorded Step in a dialog and offers to share it on VK or Facebook. The
 * Step travels in the fragment arguments under the key step, so onCreateView reads it back even
 * when the fragment is recreated through the empty constructor. The fragment manager is also
 * re-read at that point. onCreateView binds the text views and calls preview to fill them, and
 * onClick starts the chosen share path. Only the Facebook path first checks for Wi-Fi or mobile
 * data.
 */
package com.CyteVex.step.dialog;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.CyteVex.step.R;
import com.CyteVex.step.application.FacebookBackgroundActivity;
import com.CyteVex.step.controller.Controller;
import com.CyteVex.step.model.Step;
import com.CyteVex.step.resource.Resource;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKSdk;
import com.vk.sdk.VKSdkListener;
import com.vk.sdk.VKUIHelper;
import com.vk.sdk.api.VKError;
import com.vk.sdk.dialogs.VKCaptchaDialog;

public class DialogPreview extends DialogFragment implements View.OnClickListener{

	private Step step;
	View view;
	TextView calories,
			 count,
			 speed,
			 time,
			 distance,
			 step_minute,
			 date_begin,
			 date_end, 
			 name_user;
	

	ImageView facebook, vk;
    VKSdkListener sdkListener;
    FragmentManager fm;
    
	/**
	 * Stores the step in the arguments Bundle as well as in the field, because the field is lost
	 * when the system recreates the fragment with the no-argument constructor.
	 */
	public DialogPreview(Step step, FragmentManager fm) {
		this.step = step;
		this.fm = fm;
		Bundle arguments = new Bundle();
		arguments.putSerializable("step", step);
		setArguments(arguments);
	}

	public DialogPreview() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		step = (Step) getArguments().getSerializable("step");
		fm = getFragmentManager();
		view = inflater.inflate(R.layout.more_about_history_activity, container);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// This listener is handed to VKSdk.initialize when the VK icon is tapped. Captcha errors
		// open the SDK's captcha dialog. An expired token starts authorization again with
		// Resource.SessionUserVk.sMyScope. A denied access shows the error text in an alert over
		// the top activity.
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
        	                    .setMessage(authorizationError.toString())
        	                    .show();
        	}
        };
        	
		calories = (TextView) view.findViewById(R.id.txtCountCalories);
		count = (TextView) view.findViewById(R.id.txtCountStepReview);
		speed = (TextView) view.findViewById(R.id.txtCountSpeedReview);
		time = (TextView) view.findViewById(R.id.txtCountTimeReview);
		distance = (TextView) view.findViewById(R.id.txtCountDistanceReview);
		step_minute = (TextView) view.findViewById(R.id.txtCountStepMinuteReview);
		date_begin = (TextView) view.findViewById(R.id.txtCountDateBeginReview);
		date_end = (TextView) view.findViewById(R.id.txtCountDateEndReview);	
		
		facebook = (ImageView) view.findViewById(R.id.imageFacebookHistory);
		facebook.setOnClickListener(this);
		vk = (ImageView) view.findViewById(R.id.imageVKHistory);
		vk.setOnClickListener(this);
		
		preview();
		
		return view;
	}

	/**
	 * Numbers are shown through String.valueOf. The time is formatted by
	 * Controller.beautifulTimeView with true, and both dates appear exactly as the Step returns
	 * them.
	 */
	public void preview(){
		count.setText(String.valueOf(step.getCount()));
		calories.setText(String.valueOf(step.getCalories()));
		speed.setText(String.valueOf(step.getSpeed()));
		time.setText(Controller.beautifulTimeView(step, true));
		distance.setText(String.valueOf(step.getDistance()));
		step_minute.setText(String.valueOf(step.getStepNaMinute()));
		date_begin.setText(step.getDateBegin());
		date_end.setText(step.getDateEnd());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageVKHistory:			
			 // The VK SDK is bound to this activity and initialized with the id_vk_user string
			 // before Controller.showShape receives the Step.
			 VKUIHelper.onCreate(getActivity());
             VKSdk.initialize(sdkListener, getString(R.string.id_vk_user));
             Controller.showShape(fm, getActivity(), step , getActivity());
			break;
		case R.id.imageFacebookHistory:
			// The Step goes to FacebookBackgroundActivity as the facebook_step extra. Without
			// Wi-Fi or mobile data, only the internet error toast shows, and a null step does
			// nothing.
			if (Controller.isWifi(getActivity()) || Controller.isMobile3G(getActivity())) {
				if (step != null) {

					Intent intentFace = new Intent(getActivity(),
							FacebookBackgroundActivity.class);
					intentFace.putExtra("facebook_step", step);
					getActivity().startActivity(intentFace);
				}
		} else {
			Controller.toastInternetError(getActivity());
		}
			break;
		default:
			break;
		}
	}
}
