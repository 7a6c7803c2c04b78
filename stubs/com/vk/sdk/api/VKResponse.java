/*
 * Stand-in for the VK Android SDK's response (the project's stubs/): what the local wall stored.
 */
package com.vk.sdk.api;

public class VKResponse {

	public final Object parsedModel;

	VKResponse(Object parsedModel) {
		this.parsedModel = parsedModel;
	}
}
