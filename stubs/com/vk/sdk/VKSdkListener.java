/*
 * Stand-in for the VK Android SDK's session listener (the project's stubs/): the local session
 * never asks for a captcha, never expires and is never denied, so nothing calls these.
 */
package com.vk.sdk;

import com.vk.sdk.api.VKError;

public abstract class VKSdkListener {

	public abstract void onCaptchaError(VKError captchaError);

	public abstract void onTokenExpired(VKAccessToken expiredToken);

	public abstract void onAccessDenied(VKError authorizationError);
}
