/*
 * Stand-in for the VK Android SDK's wall post answer (the project's stubs/): the new post's id.
 */
package com.vk.sdk.api.model;

public class VKWallPostResult {

	public final int post_id;

	public VKWallPostResult(int post_id) {
		this.post_id = post_id;
	}
}
