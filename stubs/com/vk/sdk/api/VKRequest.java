/*
 * Stand-in for the VK Android SDK's request (the project's stubs/): there is no VK server here,
 * so the wall lives in memory. An upload keeps the photo, a wall post keeps the post, each is
 * written to the log, and the listener is answered on the main thread with what was stored. A
 * request that runs while no user is signed in is refused with an error.
 */
package com.vk.sdk.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vk.sdk.VKSdk;
import com.vk.sdk.api.model.VKApiPhoto;
import com.vk.sdk.api.model.VKPhotoArray;
import com.vk.sdk.api.model.VKWallPostResult;
import com.vk.sdk.api.photo.VKUploadImage;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class VKRequest {

	private static final List<byte[]> photos = new ArrayList<byte[]>();
	private static final List<VKParameters> posts = new ArrayList<VKParameters>();

	private final String method;
	private final VKParameters parameters;
	private final VKUploadImage image;
	private boolean cancelled;

	VKRequest(String method, VKParameters parameters, VKUploadImage image) {
		this.method = method;
		this.parameters = parameters;
		this.image = image;
	}

	/**
	 * Each method of the local wall answers with its own model.
	 */
	public void setModelClass(Class<?> modelClass) {
	}

	public void executeWithListener(final VKRequestListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (cancelled) {
					return;
				}
				if (VKSdk.getAccessToken() == null) {
					listener.onError(new VKError());
				} else if (method.equals("photos.saveWallPhoto")) {
					listener.onComplete(new VKResponse(savePhoto()));
				} else if (method.equals("wall.post")) {
					listener.onComplete(new VKResponse(savePost()));
				} else {
					// Any other method, users.get included, gets an error here, where the VK API
					// would answer it.
					listener.onError(new VKError());
				}
			}
		});
	}

	public void cancel() {
		cancelled = true;
	}

	private VKPhotoArray savePhoto() {
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		image.bitmap.compress(image.parameters.format, 100, data);
		photos.add(data.toByteArray());
		VKApiPhoto photo = new VKApiPhoto(photos.size(), image.bitmap.getWidth(), image.bitmap.getHeight());
		Log.i("VK", "uploaded " + photo + ", " + data.size() + " bytes");
		VKPhotoArray result = new VKPhotoArray();
		result.add(photo);
		return result;
	}

	private VKWallPostResult savePost() {
		posts.add(parameters);
		Log.i("VK", "wall post " + posts.size() + " on " + parameters.get("owner_id") + ": "
				+ parameters.get("message") + " [" + parameters.get("attachments") + "]");
		return new VKWallPostResult(posts.size());
	}

	@Override
	public String toString() {
		return method + " " + parameters;
	}

	public enum VKProgressType {
	}

	public abstract static class VKRequestListener {

		public void onComplete(VKResponse response) {
		}

		public void onError(VKError error) {
		}

		public void onProgress(VKProgressType progressType, long bytesLoaded, long bytesTotal) {
		}
	}
}
