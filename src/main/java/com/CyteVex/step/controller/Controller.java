/*
 * Static helpers behind the step counter's screens, covering step detection from accelerometer
 * samples, speed, distance and calorie figures, time formatting, a shareable result image, network
 * checks before posting to VK, dialogs, and a slide-out menu driven by touch. A caller feeds each
 * sample through accelerometerDelay, which runs the peak and valley detector in accelerometer and
 * then, once per new second, corrects the count. All detector state lives in the
 * AccelerometerVector passed in and returned, and the menu state lives in the AnimateMenu in the
 * same way. counterSpeed, getCountDistance and getStepOnMinute read the step count from that
 * vector.
 */
package com.CyteVex.step.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.CyteVex.step.R;
import com.CyteVex.step.application.ChangeAccountVK;
import com.CyteVex.step.dialog.DialogUniversal;
import com.CyteVex.step.dialog.DialogVkPost;
import com.CyteVex.step.model.AccelerometerVector;
import com.CyteVex.step.model.AnimateMenu;
import com.CyteVex.step.model.Step;
import com.CyteVex.step.model.User;
import com.CyteVex.step.resource.Resource;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Controller {

	/**
	 * Decodes the drawable, copies it into a mutable bitmap and draws four stat lines on it at x =
	 * 400 * density. The y positions are 100, 150, 200 and 250 * density, with the time line drawn
	 * lowest at 250. A medal image is then added for each threshold the step reaches. The bitmap
	 * returned is the copy, not the decoded resource.
	 */
	public static Bitmap drawTextToBitmap(Context gContext, int gResId,
			int textSize, Step step) {

		Resources resources = gContext.getResources();
		float scale = resources.getDisplayMetrics().density;
		Bitmap bitmap = BitmapFactory.decodeResource(resources, gResId);

		Bitmap.Config bitmapConfig = bitmap.getConfig();
		// set default bitmap config if none
		if (bitmapConfig == null) {
			bitmapConfig = Bitmap.Config.ARGB_8888;
		}
		// resource bitmaps are imutable,
		// so we need to convert it to mutable one
		bitmap = bitmap.copy(bitmapConfig, true);

		Canvas canvas = new Canvas(bitmap);
		// new antialised Paint
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// text color - black
		paint.setColor(Color.BLACK);
		// text size in pixels
		paint.setTextSize((int) (textSize * scale));
		paint.setShadowLayer(1f, 0f, 1f, Color.BLACK);

		canvas.save();
		Log.d("MyLog", "secret  = " +  VKApi.users().get().toString());
		
		canvas.drawText("Passed steps: " + step.getCount(), 400 * scale, 100 * scale,
				paint);
		canvas.drawText("Total time: " + beautifulTimeView(step, true), 400 * scale, 250 * scale,
				paint);
		canvas.drawText("Total distance: " + step.getDistance()+"m", 400 * scale, 150 * scale,
				paint);
		canvas.drawText("Calories burned: " + step.getCalories(), 400 * scale,
				200 * scale, paint);
		canvas.restore();
		// The medals are drawn in the same paint, and their positions are in density-scaled pixels
		// on the copied image.
		if (step.getSpeed() >= 5) {
			Bitmap medals_speed = BitmapFactory.decodeResource(resources, R.drawable.achieve_run_man_two);
			canvas.drawBitmap(medals_speed, 301 * scale, 366 * scale, paint);
		}
		if (step.getDistance() >= 3000) {
			Bitmap medals_distanse = BitmapFactory.decodeResource(resources, R.drawable.achieve_distance);
			canvas.drawBitmap(medals_distanse, 405 * scale, 356 * scale, paint);
		}
		if (step.getTime() >= 14400) {
			Bitmap medals_time = BitmapFactory.decodeResource(resources, R.drawable.achieve_colizei);
			canvas.drawBitmap(medals_time, 519 * scale, 361 * scale, paint);
		}
		if (step.getCount() >= 3000) {
			Bitmap medals_gepard = BitmapFactory.decodeResource(resources, R.drawable.achieve_gepard);
			canvas.drawBitmap(medals_gepard, 650 * scale, 366 * scale, paint);
		}
		return bitmap;
	}
	/**
	 * Builds hh:mm:ss from seconds and drops the parts that are zero. The unit suffix names the
	 * largest unit present and is added only when isType is true. For example 3725 s gives
	 * "01:02:05 hour", 125 s gives "02:05 min", 45 s gives "45 sec", and 0 or a negative time
	 * gives "0".
	 */
	public static String beautifulTimeView(Step step ,boolean isType){
		String s = "0";
		String tempTime = "";
		String tempTimeSytle = "";
		if (step.getTime() > 0) {
			if(step.getTime()/3600>=1){
				int tempHour = step.getTime() / 3600;
				Log.d("MyLog", "Time " + step.getTime());
				if (tempHour <= 9) {
					tempTime = ("0" + String.valueOf(tempHour)) + ":";
				} else {
					tempTime = String.valueOf(tempHour) + ":";
				}
				if (isType){
					tempTimeSytle = " hour";}
			}
			if(step.getTime()/60 >= 1){
				// Takes the minutes left after whole hours, so 3725 / 60 = 62 minus 60 gives 2.
				int tempMin = step.getTime() / 60 - (step.getTime() / 3600) * 60;
				Log.d("MyLog", "Time " + tempMin);
				if (tempMin <= 9) {
					tempTime += ("0" + String.valueOf(tempMin) + ":");
				} else {
					tempTime += (String.valueOf(tempMin) + ":");
				}
				if (tempTimeSytle == "" && isType){
					tempTimeSytle = " min";
				}
			}
			// The remainder after whole minutes gives the seconds, and those with one digit are
			// padded with "0".
			if ((step.getTime() - (step.getTime() / 60
					* 60)) <= 9) {
				tempTime += ("0" + String.valueOf(step.getTime()
						- ((step.getTime() / 60) * 60)));
			} else {
				tempTime += String.valueOf(step.getTime()
						- ((step.getTime() / 60) * 60));
			}
			if (tempTimeSytle == "" && isType){ tempTimeSytle = " sec";
			}

			s = tempTime + tempTimeSytle;
		}
		return s;
	}
	
	/**
	 * Returns true only when a mobile NetworkInfo exists, is available and is in the CONNECTED
	 * state.
	 */
	public static boolean isMobile3G(Context context) {
		ConnectivityManager connMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo networkInfo = connMgr
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		if (networkInfo != null
				&& networkInfo.isAvailable()
				&& networkInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
			return true;
		} else
			return false;
	}

	/**
	 * Runs the same three checks as isMobile3G, for the Wi-Fi network instead.
	 */
	public static boolean isWifi(Context context) {
		ConnectivityManager connMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo networkInfo = connMgr
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		if (networkInfo != null
				&& networkInfo.isAvailable()
				&& networkInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
			return true;
		} else
			return false;
	}

	/**
	 * Picks one of three outcomes. With a network but no VK session it opens ChangeAccountVK to
	 * log in. With a session, a non-null step and a network it shows the post dialog. Every other
	 * case shows the connection toast, including a live session with a null step.
	 */
	public static void	showShape (FragmentManager fragmentManager ,Context context,Step step,Activity activity){
		
		
		if (!VKSdk.wakeUpSession() && (isMobile3G(context) || isWifi(context))) {
			
			Intent c= new Intent(activity, ChangeAccountVK.class);
			activity.startActivity(c);
			
		} else if (VKSdk.wakeUpSession()
				&& (step != null) 
				&& (isMobile3G(context) || isWifi(context))) {
		
			showDialogVKPost(fragmentManager, step);
				
			
		}
		else {
			toastInternetError(context);
		}
	}
	public static void toastInternetError(Context context) {

		Toast.makeText(context, "Please, check your interner connections",
				Toast.LENGTH_LONG).show();
	}
	
	public static void showDialogUniversal(String str,
			FragmentManager fragmentManager) {
		DialogUniversal dialog = new DialogUniversal(fragmentManager, str);
		dialog.show(fragmentManager, "universal");
	}

	/**
	 * Shows the same dialog as showDialogUniversal, only under the tag "dialogUniversal" instead
	 * of "universal".
	 */
	public static void showFaileOsSuccessResult(String str,
			FragmentManager fragmentManager) {
		DialogUniversal failesuccessDialog = new DialogUniversal(
				fragmentManager, str);
		failesuccessDialog.show(fragmentManager, "dialogUniversal");
	}
	public static void showDialogVKPost(FragmentManager fragmentManager , Step step){
		DialogVkPost vkPost = new DialogVkPost(step);

		vkPost.show(fragmentManager, "Post");
	
	}
	
	/**
	 * Handles one MotionEvent of a swipe on a menu at the right screen edge, where point.x is the
	 * right bound. It must be called for each event of the gesture, because the first touch is
	 * stored and a later event decides. While closed, a touch near the handle is stored in
	 * touchFirst, and a later one 20+ px further left slides the menu to translationX 0 and marks
	 * it open. While open, the same happens with touchNext near the menu's left edge and a move
	 * 20+ px right.
	 */
	public static AnimateMenu onSensorMenu(AnimateMenu animateMenu, MotionEvent event, Point point, Activity activity, int mImageShapeSize){

		// Ignores events outside the menu's vertical span and the band around its left edge.
		if (animateMenu.getView().getY() < event.getY()
				&& (animateMenu.getView().getY() + animateMenu.getView().getHeight()) > event
						.getY()
				&& (animateMenu.getView().getX() - 30) < event.getX()
				&& (animateMenu.getView().getX() + 60) > event.getX()
				&& (event.getX() > (point.x - animateMenu.getView().getWidth() - 30))
				&& event.getX() < point.x
				) {
			 // isAnimashion is the open flag, set right after each moveMenu call, and it decides
			 // which gesture branch can run.
			 if (event.getX() < point.x && event.getX() > (point.x - mImageShapeSize - 40) && !animateMenu.isAnimashion()) {
				if (animateMenu.getTouchFirst() == 0
						&& event.getX() < point.x
						&& event.getX() > point.x - mImageShapeSize - Resource.Constants.marginMenu) {
					animateMenu.setTouchFirst(event.getX());
				} else if ((animateMenu.getTouchFirst() - 20) > event.getX() && animateMenu.getTouchFirst() != 0) {
					animateMenu.setTouchFirst( 0);
					Controller.moveMenu(0,
							animateMenu.getmControlsHeight(), animateMenu.getView(),
							animateMenu.getMlongAnimTime(), activity);
					animateMenu.setAnimashion(true);
				}
			} 
			 else if (event.getX() > (point.x - animateMenu.getView().getWidth()  - 30)
					&& event.getX() < (point.x - animateMenu.getView().getWidth() + 60) && animateMenu.isAnimashion()) {
				 
				if (animateMenu.getTouchNext() == 0
						&& event.getX() < (point.x - animateMenu.getView().getWidth() + 20)
						&& event.getX() > (point.x - animateMenu.getView().getWidth() - 30)) {
					animateMenu.setTouchNext(event.getX());
				} else if ((animateMenu.getTouchNext() + 20) < event.getX() && animateMenu.getTouchNext() != 0) {
					animateMenu.setTouchNext( 0);
					// The closed position leaves mImageShapeSize + marginMenu px of the menu visible
					// as the handle.
					Controller.moveMenu(animateMenu.getView().getWidth() - mImageShapeSize - Resource.Constants.marginMenu,
							animateMenu.getmControlsHeight(), animateMenu.getView(),
							animateMenu.getMlongAnimTime(), activity);
					animateMenu.setAnimashion(false);
				}
			}
		}
		 return animateMenu;
	}
	/**
	 * Gives steps per minute with integer division, so 150 steps in 90 s give 9000 / 90 = 100. A
	 * timeInSecond of 0 throws ArithmeticException.
	 */
	public static int getStepOnMinute(AccelerometerVector accelerometrVector ,int timeInSecond ){
		return  (accelerometrVector.getCountStep()*60)/ timeInSecond;
	}
	public static void refreshUser(Activity activity ,User user){
		
		user.db().update(activity);
	}
	/**
	 * Starts a translationX animation of the view to the given offset. A zero duration falls back
	 * to the platform's config_longAnimTime.
	 */
	public static void moveMenu(int to, int mControlsHeight, View view,
			int mlongAnimTime, Context context) {

		if (mControlsHeight == 0) {
			view.getWidth();
		}
		if (mlongAnimTime == 0) {
			mlongAnimTime = context.getResources().getInteger(
					android.R.integer.config_longAnimTime);
		}

		view.animate().translationX(to).setDuration(mlongAnimTime);
	}
	
	/**
	 * Formats the current time in the default locale to minute precision, as in "2000-01-31
	 * 14:05".
	 */
	public static String refreshDate() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm",
				Locale.getDefault());
		Date date = new Date();
		return dateFormat.format(date);
	}

	
	/**
	 * stepLength is in centimetres. Example: 175 cm steps, 1000 of them in 600 s, give 10.5 km/h.
	 * Zero time returns "0".
	 */
	public static String counterSpeed(float stepLength, AccelerometerVector  accelerometrVector, float timeInSecond) {
		String  text = "0";
		if (timeInSecond != 0) {
			// km/h from step length (stepLength / 100 m) and step count
			float valueSpeed = (stepLength/100)*accelerometrVector.getCountStep()/timeInSecond * 3600 / 1000;
			// round(…, 2) keeps two decimals, so 10.4567 becomes "10.46".
			text =	Float.toString(round(valueSpeed, 2)) ;
		}
		
		return text;
	}

	/**
	 * Rounds half up for non-negative values by scaling with rank, adding 1 when the fraction is
	 * at least 0.5 and truncating. For example 10.456 with 2 places gives 1045.6, then 1046.6,
	 * then 1046, then 10.46. A decimalPlace of 0 or 1 both give rank 10, which is one decimal.
	 */
	public static float round(float d, int decimalPlace) {
		int rank	= 10;
	    for (int i = 1; i < decimalPlace; i++){
	    	rank = rank * 10;	
	    }
	    d = d*rank;
	    if (d-(int)d>=0.5f) d=d+1;
	    return (float)((int)d)/rank;
	}
	/**
	 * Metres. Example: 175 cm steps, 2000 of them, give 3500.0.
	 */
	public static float getCountDistance(float stepLength, AccelerometerVector accelerometrVector){
		 return   round((stepLength/100)*accelerometrVector.getCountStep(), 2);
	}

	/**
	 * Runs the detector on the sample, then corrects the count at most once per new whole second,
	 * when timeInSecond passes the stored second. If steps were counted this second, the count is
	 * saved in oldStepCount and the quiet-second counter countDelay is reset.
	 */
	public static AccelerometerVector accelerometerDelay(AccelerometerVector accelerometrVector,float timeInSecond, long accelerometr){
		
		accelerometrVector = accelerometer(  accelerometr ,    accelerometrVector 	);
		if(timeInSecond>accelerometrVector.getTimeInSecond()){
			accelerometrVector.setTimeInSecond(timeInSecond);			
			// The count did not change this second. If it sits at least countStepError above the
			// countStepOld baseline for three quiet seconds (countDelay 0, 1, 2), that count becomes
			// the new baseline.
			if(accelerometrVector.getCountStep() == accelerometrVector.getOldStepCount()){
				 if(accelerometrVector.getCountStep() >= (accelerometrVector.getCountStepOld() + Resource.Constants.countStepError)) {
					 accelerometrVector.setStep(false);
					if(accelerometrVector.getCountDelay() >= 2){
						accelerometrVector.setCountDelay(0);
						accelerometrVector.setCountStepOld(accelerometrVector.getCountStep());
						accelerometrVector.setStep(true);
					} else	{
						accelerometrVector.setCountDelay ((accelerometrVector.getCountDelay() + 1));
					}
				}
				
				else if(accelerometrVector.isStep()){
					if(accelerometrVector.getCountDelay() >= 2){
						 if (accelerometrVector.getCountStep() > accelerometrVector.getCountStepOld()) {
							 accelerometrVector.setCountStep( accelerometrVector.getCountStep() - 1);
							 accelerometrVector.setOldStepCount(accelerometrVector.getCountStep());
						}else{
							accelerometrVector.setCountDelayNoStep(0);
							accelerometrVector.setCountDelay(0);
							accelerometrVector.setOldStepCount(accelerometrVector.getCountStep());
						}
						
					}else{
						accelerometrVector.setCountDelay(accelerometrVector.getCountDelay() + 1);
					}

				}
			}else{
				accelerometrVector.setOldStepCount(accelerometrVector.getCountStep());
				accelerometrVector.setCountDelay(0);
			}
			
		}		
		return accelerometrVector;
	}
	
	/**
	 * Counts a step when the signal has gone above maxHeight and below minbottom since the last
	 * step. The pair of flags is checked before this sample updates them, so the step is added on
	 * the call after the second flag is set. The band between minbottom and maxHeight stays
	 * lengthStep wide and follows the signal. A new high moves maxHeight to the sample and
	 * minbottom lengthStep below it. A new low moves minbottom to the sample and maxHeight
	 * lengthStep above it.
	 */
	public static AccelerometerVector accelerometer( long xz , AccelerometerVector accelerometrVector ){
		
		
		if(accelerometrVector.isUpStep() && accelerometrVector.isBottomStep()){
			accelerometrVector.setCountStep(accelerometrVector.getCountStep()+1);
			accelerometrVector.setUpStep( false);
			accelerometrVector.setBottomStep( false);
		}
		
		// The flags are tested against the band before it moves, so a sample that sets a new
		// extreme also raises its flag.
		if (accelerometrVector.getMinbottom() > xz && !accelerometrVector.isBottomStep()) {
			accelerometrVector.setBottomStep(true);
		}
		if (accelerometrVector.getMaxHeight() < xz && !accelerometrVector.isUpStep()) {
			accelerometrVector.setUpStep(true);
		}
		if ((xz > accelerometrVector.getMaxHeight()))
	    {
			accelerometrVector.setMaxHeight(xz);
			accelerometrVector.setMinbottom( xz-accelerometrVector.getLengthStep());
	    }else{
		    if ((xz < accelerometrVector.getMinbottom()))
			{
	    	    accelerometrVector.setMaxHeight( xz + accelerometrVector.getLengthStep());
	    	    accelerometrVector.setMinbottom( xz);
			}
	    }
		return accelerometrVector;
	}
	
	/**
	 * Gives distance / velosity / 60, times (heightUser - 110) and COEF, rounded up with ceil. A
	 * height under 110 makes the result zero or negative.
	 */
	public static int getCalories(int heightUser, double velosity, float distance) {
		int s = (int) (Math.ceil(distance / velosity / 60 * (heightUser - 110) * Resource.Constants.COEF));
		return s;
	}
}
