/*
 * Stand-in for the Facebook SDK's request (the project's stubs/): there is no Facebook server
 * here, so an uploaded photo is kept in memory and written to the log, and the callback is
 * answered on the main thread with the stored photo's id.
 */
package com.facebook;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class Request {

	private static final List<byte[]> photos = new ArrayList<byte[]>();

	private final Bitmap image;
	private final Callback callback;

	public interface Callback {
		void onCompleted(Response response);
	}

	private Request(Bitmap image, Callback callback) {
		this.image = image;
		this.callback = callback;
	}

	/**
	 * The session is ignored here; the Facebook SDK uses it to authorize the upload.
	 */
	public static Request newUploadPhotoRequest(Session session, Bitmap image, Callback callback) {
		return new Request(image, callback);
	}

	public void executeAsync() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				ByteArrayOutputStream data = new ByteArrayOutputStream();
				image.compress(Bitmap.CompressFormat.PNG, 100, data);
				photos.add(data.toByteArray());
				String id = String.valueOf(photos.size());
				Log.i("Facebook", "uploaded photo" + id + " " + image.getWidth() + "x" + image.getHeight()
						+ ", " + data.size() + " bytes");
				callback.onCompleted(new Response(id, null));
			}
		});
	}
}
