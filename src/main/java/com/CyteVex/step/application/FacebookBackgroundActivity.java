/*
 * Takes the walk passed in the intent under "facebook_step", draws it onto a picture and uploads
 * that picture with the Facebook SDK. onCreate either reuses an active session that is already
 * open or opens one with the login screen allowed. Both paths lead to postToFacebook. Its async
 * callback shows a toast and finishes the activity whether or not the upload worked, so the screen
 * never stays open once an answer arrives.
 */
package com.CyteVex.step.application;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.Toast;

import com.CyteVex.step.R;
import com.CyteVex.step.controller.Controller;
import com.CyteVex.step.model.Step;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;

/**
 * Posts the picture of the walk passed as "facebook_step" to the user's Facebook, signing in
 * first when there is no open session, then tells the outcome and closes.
 */
public class FacebookBackgroundActivity extends FragmentActivity {

	/**
	 * Read once in onCreate and used only later, when postToFacebook draws the picture.
	 */
	Step step;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		step = (Step) getIntent().getSerializableExtra("facebook_step");

		Session session = Session.getActiveSession();
		if (session != null && session.isOpened()) {
			postToFacebook(session);
		} else {
			// The second argument lets the SDK show its login screen. If the session is still not
			// open when the callback runs, the activity ends with a toast instead of posting.
			Session.openActiveSession(this, true, new Session.StatusCallback() {
				@Override
				public void call(Session session, Exception exception) {
					if (session.isOpened()) {
						postToFacebook(session);
					} else {
						Toast.makeText(FacebookBackgroundActivity.this, "Facebook login failed",
								Toast.LENGTH_LONG).show();
						finish();
					}
				}
			});
		}
	}

	private void postToFacebook(Session session) {
		Bitmap photo = Controller.drawTextToBitmap(this, R.drawable.image_post_achieve, 30, step);
		Request.newUploadPhotoRequest(session, photo, new Request.Callback() {
			@Override
			public void onCompleted(Response response) {
				if (response.getError() == null) {
					Log.d("MyLog", "Facebook photo " + response.getId());
					Toast.makeText(FacebookBackgroundActivity.this, "Record to add to your Facebook",
							Toast.LENGTH_LONG).show();
				} else {
					Controller.toastInternetError(FacebookBackgroundActivity.this);
				}
				// Reached on both branches, so a failed upload also closes the screen.
				finish();
			}
		}).executeAsync();
	}
}
