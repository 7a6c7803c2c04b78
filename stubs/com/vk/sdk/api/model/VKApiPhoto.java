/*
 * Stand-in for the VK Android SDK's photo model (the project's stubs/): a photo on the local wall.
 */
package com.vk.sdk.api.model;

public class VKApiPhoto {

	public final int id;
	public final int width;
	public final int height;

	public VKApiPhoto(int id, int width, int height) {
		this.id = id;
		this.width = width;
		this.height = height;
	}

	@Override
	public String toString() {
		return "photo" + id + " " + width + "x" + height;
	}
}
