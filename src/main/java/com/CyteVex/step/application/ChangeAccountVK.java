/*
 * Shows one button that switches the VK login state: it logs out when a session exists and
 * otherwise starts VK authorization with the scope in Resource.SessionUserVk. VKUIHelper is called
 * from the lifecycle methods and from onActivityResult, so the SDK knows the current activity and
 * receives the authorization result. The isFirst flag records that authorization was started, so
 * the next onResume closes this screen.
 */
package com.CyteVex.step.application;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;

import com.CyteVex.step.R;
import com.CyteVex.step.resource.Resource;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKSdk;
import com.vk.sdk.VKSdkListener;
import com.vk.sdk.VKUIHelper;
import com.vk.sdk.api.VKError;
import com.vk.sdk.dialogs.VKCaptchaDialog;

public class ChangeAccountVK extends FragmentActivity implements View.OnClickListener{

	Button changeVk;
	VKSdkListener sdkListener;
	boolean isFirst = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_vk_activity);

		changeVk = (Button) findViewById(R.id.changeAccountVK);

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

		VKUIHelper.onCreate(this);
		VKSdk.initialize(sdkListener, getString(R.string.id_vk_user));		

		// The label shows the login state as read after SDK initialization.
		if (VKSdk.isLoggedIn()) {
			changeVk.setText("Logout Vkontakte");
		} else {
			changeVk.setText("Login Vkontakte");
		}

		changeVk.setOnClickListener(this); 
	}

	@Override
	protected void onResume() {
		VKUIHelper.onResume(this);
		// Once login has been started from onClick, coming back to this screen finishes it instead
		// of showing the button again.
		if (!isFirst) {
			finish();
		}
		super.onResume();
	}

	@Override
	public void onClick(View v) {

		// The SDK is initialized again on each click before the login state is checked.
		VKUIHelper.onCreate(this);
		VKSdk.initialize(sdkListener, getString(R.string.id_vk_user));		

		if (VKSdk.isLoggedIn()) {
			VKSdk.logout();
			changeVk.setText("Login Vkontakte");
		} else {
			VKSdk.authorize(Resource.SessionUserVk.sMyScope, true, true);
			// The flag is set after authorize returns, so it is already false when the activity
			// resumes from the login screen.
			isFirst = false;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		VKUIHelper.onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		VKUIHelper.onDestroy(this);
		changeVk = null;
		System.gc();
		super.onDestroy();
	}

}
