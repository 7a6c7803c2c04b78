/*
 * Stand-in for the VK Android SDK's access token (the project's stubs/): made locally by VKSdk.
 */
package com.vk.sdk;

public class VKAccessToken {

	public final String accessToken;
	public final String userId;

	VKAccessToken(String accessToken, String userId) {
		this.accessToken = accessToken;
		this.userId = userId;
	}
}
