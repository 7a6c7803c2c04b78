/*
 * Stand-in for the VK Android SDK's captcha dialog (the project's stubs/): shows the error.
 */
package com.vk.sdk.dialogs;

import android.app.AlertDialog;

import com.vk.sdk.VKUIHelper;
import com.vk.sdk.api.VKError;

public class VKCaptchaDialog {

	private final VKError error;

	public VKCaptchaDialog(VKError error) {
		this.error = error;
	}

	public void show() {
		// No captcha image or answer field, unlike the VK SDK.
		new AlertDialog.Builder(VKUIHelper.getTopActivity()).setMessage(error.toString()).show();
	}
}
