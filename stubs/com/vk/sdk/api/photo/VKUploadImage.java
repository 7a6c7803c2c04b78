/*
 * Stand-in for the VK Android SDK's image to upload (the project's stubs/).
 */
package com.vk.sdk.api.photo;

import android.graphics.Bitmap;

public class VKUploadImage {

	public final Bitmap bitmap;
	public final VKImageParameters parameters;

	public VKUploadImage(Bitmap bitmap, VKImageParameters parameters) {
		this.bitmap = bitmap;
		this.parameters = parameters;
	}
}
