/*
 * Stand-in for the VK Android SDK's API methods (the project's stubs/): builds requests for the
 * local wall of VKRequest.
 */
package com.vk.sdk.api;

import com.vk.sdk.api.photo.VKUploadImage;

public class VKApi {

	public static VKRequest uploadWallPhotoRequest(VKUploadImage image, long userId, int groupId) {
		return new VKRequest("photos.saveWallPhoto",
				VKParameters.from("user_id", userId, "group_id", groupId), image);
	}

	public static Section users() {
		return new Section("users");
	}

	public static Section wall() {
		return new Section("wall");
	}

	/**
	 * One section of methods, such as users or wall.
	 */
	public static class Section {

		private final String name;

		Section(String name) {
			this.name = name;
		}

		public VKRequest get() {
			return new VKRequest(name + ".get", new VKParameters(), null);
		}

		public VKRequest post(VKParameters parameters) {
			return new VKRequest(name + ".post", parameters, null);
		}
	}
}
