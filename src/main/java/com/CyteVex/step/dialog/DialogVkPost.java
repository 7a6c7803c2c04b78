/*
 * Builds a picture for a Step, shows it with a fixed caption and posts both to the user's VK wall
 * in two chained requests. Post first uploads the bitmap as a wall photo. When that completes,
 * postToWallVk posts the first returned photo together with the message. While the requests run, a
 * progress dialog and a one-second connectivity poll stay active, and the request field tracks the
 * running request so that the poll and the progress cancel can stop it. Success closes the dialog,
 * and upload or post errors go through sendingFailed.
 */
package com.CyteVex.step.dialog;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.CyteVex.step.R;
import com.CyteVex.step.controller.Controller;
import com.CyteVex.step.model.Step;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKApi;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;
import com.vk.sdk.api.model.VKApiPhoto;
import com.vk.sdk.api.model.VKAttachments;
import com.vk.sdk.api.model.VKPhotoArray;
import com.vk.sdk.api.model.VKWallPostResult;
import com.vk.sdk.api.photo.VKImageParameters;
import com.vk.sdk.api.photo.VKUploadImage;

public class DialogVkPost extends DialogFragment {

	Step step;
	View view;
	TextView textToPost;
	Bitmap photo = null;
	VKApiPhoto photoModel = null;
	private Button post;
	VKRequest request;
	/**
	 * Static. The success, error and poll-abort paths dismiss it and set it to null, and the null
	 * checks keep a second dismiss from running.
	 */
	static ProgressDialog progressDialog;
	Handler delay;
	/**
	 * Counts offline checks seen by the poll since its last abort. Online checks leave the count
	 * unchanged.
	 */
	int countDaley = 0;
	
	// Polls connectivity every second and aborts sending after repeated failures
	Runnable stopedSedindWhenInternetIsOff = new Runnable() {
		
		@Override
		public void run() {
			// Suppose the link is down from the start. The checks at 0 s and 1 s raise the count
			// to 2, and the check at 2 s aborts. Online checks only reschedule the poll and never
			// reset the count.
			if(countDaley >= 2 && !Controller.isMobile3G(getActivity()) 
					&& !Controller.isWifi(getActivity())){
				// Nothing is rescheduled on abort, so polling stops here. The pending request is
				// cancelled and the post button can send again.
				countDaley = 0;
				progressDialog.dismiss();
				progressDialog = null;
				request.cancel();
				post.setEnabled(true);
				Controller.toastInternetError(getActivity());
			}else
			if(!Controller.isMobile3G(getActivity()) 
				&& !Controller.isWifi(getActivity())){
				countDaley++;
				delay.postDelayed(stopedSedindWhenInternetIsOff, 1000L);
			}else{
				delay.postDelayed(stopedSedindWhenInternetIsOff, 1000L);
			}
		}
	};
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		step = (Step) getArguments().getSerializable("step");
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		view = inflater.inflate(R.layout.dialog_vk_post, container);

		// Controller.drawTextToBitmap makes the picture from the image_post_achieve drawable, 30
		// and the step. The same bitmap is previewed, uploaded and later recycled.
		photo = Controller.drawTextToBitmap(getActivity(), R.drawable.image_post_achieve, 30, step);
		ImageView imageView = (ImageView) view.findViewById(R.id.imageViewforPostVk);
		imageView.setImageBitmap(photo);
		textToPost = (TextView) view.findViewById(R.id.textViewForPostVk);
        textToPost.setText("We count your steps while you go to success");
        
        delay = new Handler();
        
        post = (Button) view.findViewById(R.id.btnDialogPost);
        post.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Without Wi-Fi or mobile data nothing is sent and only the error toast shows.
				// Otherwise the progress dialog opens, the button is disabled so a second tap
				// cannot start another upload, and the poll starts before the upload request is
				// created.
				if(Controller.isMobile3G(getActivity()) || Controller.isWifi(getActivity()))
				{
					sending();
					
					post.setEnabled(false);
					delay.post(stopedSedindWhenInternetIsOff);
					
					// The upload passes 0 and the user id parsed from the current access token, so
					// a token must exist when Post is pressed.
					request = VKApi.uploadWallPhotoRequest(
							new VKUploadImage(photo, VKImageParameters.pngImage()), 0, Integer.parseInt(VKSdk.getAccessToken().userId));
							
					request.executeWithListener(new VKRequest.VKRequestListener() {

						@Override
						public void onComplete(VKResponse response) {
							
							// Only the first photo of the response is used. The wall post is
							// chained from here, so it starts only after the upload has finished.
							photoModel = ((VKPhotoArray) response.parsedModel).get(0);
							
							postToWallVk();
							
							super.onComplete(response);
						}

						@Override
						public void onError(VKError error) {
							sendingFailed();
							super.onError(error);
						}
					});
					
				}else{
					Controller.toastInternetError(getActivity());
				}
			}
		});
        
        Button cancel = (Button) view.findViewById(R.id.btnDialogPostCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
        
		return view;
		
	}

	public DialogVkPost(Step step) {
		super();
		this.step = step;
		Bundle arguments = new Bundle();
		arguments.putSerializable("step", step);
		setArguments(arguments);
	}

	public DialogVkPost() {
	}
	
	private void postToWallVk(){
		// The post goes to the token owner's wall. The message is the preview text, five spaces,
		// then the url_cytevex string.
		VKRequest post = VKApi.wall().post(VKParameters.from("owner_id", VKSdk.getAccessToken().userId, 
				"attachments", new VKAttachments(photoModel), 
				"message", textToPost.getText() + "     " + getString(R.string.url_cytevex)));
		post.setModelClass(VKWallPostResult.class);
		// From here on, request points at the wall post, so a cancel or poll abort stops the post
		// rather than the finished upload.
		request = post;
		
		post.executeWithListener(new VKRequest.VKRequestListener() {

			@Override
			public void onComplete(VKResponse response) {
				if(progressDialog != null){
					progressDialog.dismiss();
					progressDialog = null;
				}
				
				Toast.makeText(getActivity(), "Record to add to your wall" , Toast.LENGTH_LONG).show();
				
				// Stops the poll so it cannot cancel a finished post or show an internet error
				// after success.
				delay.removeCallbacks(stopedSedindWhenInternetIsOff);
				
				// Closes this dialog only after the post succeeded. On error the dialog stays
				// open. The bitmap is recycled once the dialog no longer shows it.
				getDialog().dismiss();
				photo.recycle();
		    	
				super.onComplete(response);
			}

			@Override
			public void onError(VKError error) {
				sendingFailed();
				super.onError(error);
			}

			@Override
			public void onProgress(VKRequest.VKProgressType progressType,
					long bytesLoaded, long bytesTotal) {
				Log.d("MyLog", bytesLoaded+"");
				super.onProgress(progressType, bytesLoaded, bytesTotal);
			}		
		});
	}
	
	/**
	 * A refused request ends the sending: the progress closes, polling stops and the error shows.
	 */
	private void sendingFailed() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		delay.removeCallbacks(stopedSedindWhenInternetIsOff);
		Controller.toastInternetError(getActivity());
	}

	/**
	 * Opens the Sending progress dialog, which outside touches cannot cancel. Cancelling it by
	 * other means stops the running request and the poll, closes this dialog and leaves the post
	 * button disabled.
	 */
	private void sending(){
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage("Sending...");
		progressDialog.show();
		
		progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {		
			@Override
			public void onCancel(DialogInterface dialog) {
				if(request != null){
					request.cancel();		
					Toast.makeText(getActivity(), "Sending cancelable", Toast.LENGTH_LONG).show();
					request = null;
				}		
				
				delay.removeCallbacks(stopedSedindWhenInternetIsOff);
				
				dismiss();
				
				post.setEnabled(false);
			}
		});
		
		progressDialog.setCanceledOnTouchOutside(false);
	}
}
