/*
 * Stand-in for the VK Android SDK's sign-in (the project's stubs/): there is no VK server here,
 * so authorize signs in at once with a local access token and shows a sign-in screen that closes
 * itself. The session lives in memory until logout.
 */
package com.vk.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.Arrays;
import java.util.Random;
import java.util.UUID;

public class VKSdk {

	private static VKSdkListener listener;
	private static String appId;
	private static VKAccessToken accessToken;

	public static void initialize(VKSdkListener sdkListener, String vkAppId) {
		listener = sdkListener;
		appId = vkAppId;
	}

	public static void authorize(String[] scope) {
		authorize(scope, false, false);
	}

	/**
	 * revokeAccess and forceOAuth are ignored here, unlike the VK SDK.
	 */
	public static void authorize(String[] scope, boolean revokeAccess, boolean forceOAuth) {
		accessToken = new VKAccessToken(UUID.randomUUID().toString(),
				String.valueOf(new Random().nextInt(1000000) + 1));
		Log.i("VK", "app " + appId + " signed in user " + accessToken.userId + " for "
				+ Arrays.toString(scope));
		Activity activity = VKUIHelper.getTopActivity();
		activity.startActivity(new Intent(activity, VKSignInActivity.class));
	}

	/**
	 * Checks only memory; the VK SDK also restores a saved token.
	 */
	public static boolean wakeUpSession() {
		return accessToken != null;
	}

	public static boolean isLoggedIn() {
		return accessToken != null;
	}

	public static VKAccessToken getAccessToken() {
		return accessToken;
	}

	public static void logout() {
		accessToken = null;
	}
}
