/*
 * Counts a user's steps from the accelerometer and shows steps, distance, speed and steps per
 * minute, with a chronometer for elapsed time. Start registers the sensor listener and starts the
 * chronometer; Stop unregisters it and freezes the elapsed time so Resume can continue from it.
 * Each sensor event updates the shared AccelerometerVector and recomputes timeInSecond from the
 * chronometer text, and getStepForSave turns those into a Step that is saved or shared to Facebook
 * or VK. A user must be loaded through refresh before Start is pressed, because the step settings
 * and calories read the user's height. Adding or editing a user resets all counters.
 */
package com.CyteVex.step.application;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.CyteVex.step.R;
import com.CyteVex.step.controller.Controller;
import com.CyteVex.step.dialog.DialogAddNewUser;
import com.CyteVex.step.dialog.DialogUpdate;
import com.CyteVex.step.model.AccelerometerVector;
import com.CyteVex.step.model.AnimateMenu;
import com.CyteVex.step.model.Step;
import com.CyteVex.step.model.User;
import com.CyteVex.step.resource.Resource;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKSdk;
import com.vk.sdk.VKSdkListener;
import com.vk.sdk.VKUIHelper;
import com.vk.sdk.api.VKError;
import com.vk.sdk.dialogs.VKCaptchaDialog;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class UserStartActivity extends FragmentActivity implements
		View.OnClickListener, SensorEventListener, DialogAddNewUser.AddNewUser, DialogUpdate.EditUserChange {

	private TextView txtCountSteps, textViewName;
	private TextView txtCountStepOnMinute;
	private Chronometer ch;
	private TextView txtCountDistance, txtCountSpeed;
	private Button btnStart, btnSave, btnHistory;
	/**
	 * While true, the next Start begins the chronometer at zero; dataRefreshUser sets it back to
	 * true.
	 */
	private boolean isFirstStart = true;
	/**
	 * Milliseconds already counted when the chronometer was stopped, used to rebase it on Resume.
	 */
	private long startTime;
	VKSdkListener sdkListener;
	ImageView imageVK;
	AnimateMenu animateMenu;
	private Point point = new Point();
	private SensorEventListener sensorListener = this;
	private SensorManager manager;
	private PowerManager.WakeLock mWakeLock;
	private Activity activity = this;
	private User user;
	private ArrayList<User> userArrayList;
	// длина шага
	private float stepLength = 0;
	/**
	 * Elapsed seconds parsed from the chronometer text in onSensorChanged, so it only advances
	 * while sensor events arrive.
	 */
	private int timeInSecond = 0;
	private String dateStart;
	/**
	 * Holds the step count; Controller.accelerometerDelay takes it and returns the vector to keep.
	 */
	private AccelerometerVector vector = new AccelerometerVector();
	private FragmentManager fm = getSupportFragmentManager();
	private ImageView imageFace;
	private InterstitialAd interstitialAd;

	private int imageShapeSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.step_user_activity);
        interstitialAd = new InterstitialAd(this, getString(R.string.admob_publisher_id));
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
			
			@Override
			public void onReceiveAd(Ad ad) {
                // The interstitial is shown as soon as it loads; on dismiss its listener and
                // reference are dropped, so later null checks skip it.
                if (ad == interstitialAd){
                    interstitialAd.show();
                }
				 Log.d("MyLog", "PresentScreen"); 
			}
			
			@Override
			public void onPresentScreen(Ad ad) {
				 Log.d("MyLog", "PresentScreen"); 
				
			}
			
			@Override
			public void onLeaveApplication(Ad ad) {
				 Log.d("MyLog", "onLeaveApplication"); 
				
			}
			
			@Override
			public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
				 Log.d("MyLog", "onFailedToReceiveAd"); 
				
			}
			
			@Override
			public void onDismissScreen(Ad ad) {
                interstitialAd.setAdListener(null);
                interstitialAd = null;
                System.gc();
                Log.d("MyLog", "onDismissScreen");
			       
			}
		});

		sdkListener = new VKSdkListener() {

			@Override
			public void onCaptchaError(VKError captchaError) {

				new VKCaptchaDialog(captchaError).show();
			}

			@Override
			public void onTokenExpired(VKAccessToken expiredToken) {
				// An expired token triggers a new authorization with the same scope.
				VKSdk.authorize(Resource.SessionUserVk.sMyScope);
			}

			@Override
			public void onAccessDenied(VKError authorizationError) {

				new AlertDialog.Builder(VKUIHelper.getTopActivity())
						.setMessage(authorizationError.toString()).show();
			}
		};

		// keep the CPU running while counting
		PowerManager mgr = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// Acquired once here and released on back or when the screen is destroyed, so the CPU
		// stays awake while counting, even with the screen off.
		mWakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
				"Lock");
		mWakeLock.acquire();
		// chronometer timer
		ch = (Chronometer) findViewById(R.id.txtTimeChronometr);
		// The first stored user becomes the active one; with none, the add-user dialog is shown
		// and onFinishAddUser loads the result.
		userArrayList = (ArrayList<User>) new User().db().list(activity);

		// Show information type
		txtCountSteps = (TextView) findViewById(R.id.txtCountSteps);
		txtCountSpeed = (TextView) findViewById(R.id.txtCountSpeed);
		textViewName = (TextView) findViewById(R.id.txtNameStep);
		txtCountDistance = (TextView) findViewById(R.id.txtCountDistance);

		txtCountStepOnMinute = (TextView) findViewById(R.id.txtCounteStepOnMinute);
		dateStart = Controller.refreshDate();

		// button
		imageVK = (ImageView) findViewById(R.id.imageVK);
		imageVK.setOnClickListener(this);
		imageFace = (ImageView) findViewById(R.id.imageFacebook);
		imageFace.setOnClickListener(this);
		btnStart = (Button) findViewById(R.id.startTextView);
		btnStart.setOnClickListener(this);
		btnSave = (Button) findViewById(R.id.saveTextView);
		btnSave.setOnClickListener(this);
		btnSave.setEnabled(false);
		btnHistory = (Button) findViewById(R.id.historyTextView);
		btnHistory.setOnClickListener(this);
		dateStart = Controller.refreshDate();
		if (userArrayList.size() == 0) {
			showAddNewUserDialog();
		} else {
			refresh(userArrayList.get(0));
		}
		animateMenu = new AnimateMenu(findViewById(R.id.textViewMenu));
		getWindowManager().getDefaultDisplay().getSize(point);
        final ImageView imageShape = (ImageView) findViewById(R.id.imageShape);
        // The shape width is only known after layout; it is used below to place the menu at
        // screenWidth - shapeWidth - marginMenu, e.g. 1080 - 200 - 10 = 870.
        imageShape.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imageShapeSize = imageShape.getWidth();
            }
        });
		 animateMenu.getView().getViewTreeObserver()
         .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

             @Override
             public void onGlobalLayout() {
            	 // Runs on every layout pass, so the menu is pinned to the right edge again after
            	 // any relayout.
            	 animateMenu.getView().setX(point.x-imageShapeSize-Resource.Constants.marginMenu);
                 animateMenu = new AnimateMenu(findViewById(R.id.textViewMenu));

             }
         });
	}

    @Override
    protected void onStop() {
        // Stops a pending ad load when the screen leaves view, so onReceiveAd cannot show it
        // later.
        if (interstitialAd!=null){
            interstitialAd.stopLoading();
            interstitialAd.setAdListener(null);
        }
        super.onStop();
    }

    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Forwards results so the VK SDK receives its login outcome.
		VKUIHelper.onActivityResult(this, requestCode, resultCode, data);
	}


	@Override
	protected void onPause() {
		animateMenu = new AnimateMenu(findViewById(R.id.textViewMenu));
		super.onPause();
	}

	private void refresh(User user) {
		textViewName.setText(user.getName() + "");
		// Step length in centimetres, a quarter of the height, e.g. height 180 gives 45;
		// getStepForSave divides it by 100 for metres.
		stepLength = user.getHeight() / 4;
        this.user = user;
	}

	private void stopVector() {
		// stop chronometer timer
		startTime = SystemClock.elapsedRealtime() - ch.getBase();
		ch.stop();
		// stop accelerometer
		if (manager != null) {
			manager.unregisterListener(this);
			manager = null;
		}
		// button enable
		btnStart.setEnabled(true);
		btnStart.setText("Resume");
		btnHistory.setEnabled(true);
		btnHistory.setText(R.string.history);
		btnSave.setEnabled(true);
		btnSave.setText(R.string.save);

	}

	@Override
	public void onClick(View v) {
		// The menu helper is rebuilt on each click, dropping any animation state it held.
		animateMenu = new AnimateMenu (findViewById(R.id.textViewMenu));

		switch (v.getId()) {
		case R.id.startTextView:
			// button state
			btnSave.setText("Stop");
			btnHistory.setText("");
			btnStart.setText("");
			btnStart.setEnabled(false);
			btnSave.setTextColor(Color.WHITE);
			btnSave.setEnabled(true);
			btnHistory.setEnabled(false);

			if (isFirstStart) {
				ch.setBase(SystemClock.elapsedRealtime());
				isFirstStart = false;
			} else {
				ch.setBase(SystemClock.elapsedRealtime() - startTime);
			}

			// start chronometer timer
			ch.start();
			// start accelerometer
			manager = (SensorManager) getSystemService(Activity.SENSOR_SERVICE);
			manager.registerListener(sensorListener,
					manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
					SensorManager.SENSOR_DELAY_NORMAL);
			// Sensitivity for step detection from height: below 160 it is 250, otherwise 240 +
			// (height - 160) * 10, e.g. 175 gives 390.
			vector.setLengthStep((user.getHeight() < 160) ? 250 : (240 + (user
					.getHeight() - 160) * 10));
			break;
		case R.id.saveTextView:
			// While counting, Start is disabled and this button reads "Stop", so a press only
			// stops; once stopped, a press saves.
			if (!btnStart.isEnabled()) {
				stopVector();
				btnStart.setEnabled(true);
				btnStart.setText("Resume");
				btnHistory.setEnabled(true);
				btnHistory.setText(R.string.history);
				btnSave.setEnabled(true);
				btnSave.setText(R.string.save);
				break;
			}
			// save into data base
			if (getStepForSave().db().save(activity) > 0) {
				Toast.makeText(activity, "Save successful", Toast.LENGTH_LONG)
						.show();
			} else {
				Toast.makeText(activity, "Save failed, please try again",
						Toast.LENGTH_LONG).show();
			}
			// button state
			btnSave.setTextColor(Color.GRAY);
			btnSave.setEnabled(false);
			break;
		case R.id.historyTextView:

            if (interstitialAd!=null){
                interstitialAd.stopLoading();
                interstitialAd.setAdListener(null);
            }
			Intent intentHistoryUser = new Intent(activity,
					HistoryActivity.class);
			startActivity(intentHistoryUser);
			animateMenu.getView().setX(point.x-imageShapeSize-Resource.Constants.marginMenu);
			animateMenu = new AnimateMenu (findViewById(R.id.textViewMenu));
			break;
		case R.id.imageFacebook:
			// Sharing needs Wi-Fi or mobile data; the Step passed is a snapshot of the current
			// counts. When counting is running it is stopped and the menu is not repositioned.
			if (Controller.isWifi(activity)
					|| Controller.isMobile3G(activity)) {
				Intent intentFace = new Intent(activity,
						FacebookBackgroundActivity.class);
				intentFace.putExtra("facebook_step", getStepForSave());
				intentFace.putExtra("login", false);
				startActivity(intentFace);
				if (manager != null) {
					stopVector();
					break;
				}
			} else {
				Controller.toastInternetError(activity);
				break;
			}
			animateMenu.getView().setX(point.x-imageShapeSize-Resource.Constants.marginMenu);
			animateMenu = new AnimateMenu (findViewById(R.id.textViewMenu));

			break;
		case R.id.imageVK:
			// The VK SDK is initialized on each press before the share dialog is shown.
			VKUIHelper.onCreate(this);
			VKSdk.initialize(sdkListener, getString(R.string.id_vk_user));
			Controller.showShape(fm, this, getStepForSave(), this);

			if (manager != null) {
				stopVector();
				break;
			}
			animateMenu.getView().setX(point.x-imageShapeSize-Resource.Constants.marginMenu);
			animateMenu = new AnimateMenu (findViewById(R.id.textViewMenu));
			break;
		default:
			break;
		}
	}

	private Step getStepForSave() {
		int countStep = vector.getCountStep();
		// Speed in km/h: metres per second times 3.6, truncated by the int cast. E.g. step 45, 600
		// steps, 300 s: 0.45 * 600 / 300 = 0.9 m/s, 3.24 km/h, stored as 3.
		int countSpeed = (int) Controller.round(((stepLength / 100)
				* vector.getCountStep() / timeInSecond) * 3600 / 1000, 2);
		// Distance in whole metres, e.g. 600 steps * 45 / 100 = 270.
		int countMeters = (int) (vector.getCountStep() * stepLength / 100);
		String dateBegin = dateStart;
		String dateEnd = Controller.refreshDate();
		int time = timeInSecond;
		// Integer division, e.g. 600 * 60 / 300 = 120 steps per minute; with zero seconds it is 0.
		int countOnMinute = (int) Controller.round((timeInSecond != 0)
				? (countStep * 60) / timeInSecond : 0, 2);
		// Speed below 1 is raised to 1 for the calorie calculation.
		int countCalories = Controller.getCalories(user.getHeight(),
				(countSpeed >= 1) ? countSpeed : 1, countMeters);
		Step step = new Step(countStep, countSpeed, countMeters, dateBegin,
				dateEnd, time, countOnMinute, user, countCalories);
		return step;

	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public void onBackPressed() {
		// Released here so onDestroy, which checks isHeld, does not release it a second time.
		mWakeLock.release();
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		if (manager != null) {
			manager.unregisterListener(this);
		}
		if (mWakeLock.isHeld()) {
			mWakeLock.release();
		}
		super.onDestroy();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		
		// Combines the first two axes as rounded absolute degree values, e.g. 0.5 and 0.2 give 29
		// + 11 = 40, and passes the sum to the step detector with the current seconds.
		long total = Math.round(Math.abs(Math
				.toDegrees(event.values[0])))
				+ Math.round(Math.abs(Math.toDegrees(event.values[1])));
		vector = Controller.accelerometerDelay(vector, timeInSecond, total);

		txtCountSteps.setText(String.valueOf(vector.getCountStep()));
		txtCountDistance.setText(String.valueOf(Controller.getCountDistance(
				stepLength, vector))
				+ " m");
		// elapsed time from the chronometer text ("MM:SS" or "H:MM:SS")
		String[] timeChronometr = ch.getText().toString().split(":");
		// "02:15" gives 135 s and "1:02:15" gives 3735 s. The value is kept unchanged until a step
		// is counted, and also when the seconds (MM:SS) or minutes (H:MM:SS) field reads zero.
		if (timeChronometr.length == 2 && vector.getCountStep() > 0
				&& (Integer.parseInt(timeChronometr[1]) > 0)) {
			timeInSecond = Integer.parseInt(timeChronometr[1]);
			timeInSecond += Integer.parseInt(timeChronometr[0]) * 60;
		} else if (vector.getCountStep() > 0
				&& (Integer.parseInt(timeChronometr[1]) > 0)) {
			timeInSecond = Integer.parseInt(timeChronometr[2]);
			timeInSecond += Integer.parseInt(timeChronometr[1]) * 60;
			timeInSecond += Integer.parseInt(timeChronometr[0]) * 3600;
		}
		txtCountSpeed.setText(String.valueOf(Double.parseDouble(Controller
				.counterSpeed(stepLength, vector, timeInSecond)))
				+ " km/h");
		// Steps per minute are shown only after more than 3 seconds, when the rate is less skewed
		// by a short interval.
		if (timeInSecond > 3) {
			txtCountStepOnMinute.setText(String.valueOf(Controller
					.getStepOnMinute(vector, timeInSecond)));

		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_start_activity, menu);
		return true;
	}

	private void dataRefreshUser() {
		// Resets counters, chronometer and buttons to the initial state and starts a new session
		// date; Save stays disabled until the next Start.
		timeInSecond = 0;
		ch.setBase(SystemClock.elapsedRealtime());
		ch.stop();
		isFirstStart = true;
		vector.setCountStep(0);
		txtCountSteps.setText(R.string.zero);
		txtCountSpeed.setText("0.0 km/h");
		txtCountDistance.setText(R.string.zero);
		btnStart.setText(R.string.start);
		btnHistory.setText(R.string.history);
		txtCountStepOnMinute.setText(R.string.zero);
		btnStart.setEnabled(true);
		btnHistory.setEnabled(true);
		btnSave.setText("");
		btnSave.setEnabled(false);
		dateStart = Controller.refreshDate();

	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		switch (item.getItemId()) {
		case R.id.user:
			// Counting is stopped before the edit dialog opens, since an edit resets all counters.
			if (manager != null) {
				stopVector();
				btnStart.setEnabled(true);
				btnStart.setText("Resume");
				btnHistory.setEnabled(true);
				btnHistory.setText(R.string.history);
				btnSave.setEnabled(true);
				btnSave.setText(R.string.save);
			}
			showEditUserDialog(user);
			break;
		case R.id.refresh:
			// Resets only when the Save button text equals "Save", which it does after any stop;
			// otherwise, if Start no longer shows its start label, a toast explains why nothing
			// was reset.
			if (btnSave.getText().equals("Save")) {
				dataRefreshUser();
			} else if (!btnStart.getText().equals(getString(R.string.start))) {
				Toast.makeText(activity, R.string.refresh_info_text, Toast.LENGTH_SHORT).show();
			}
			break;
		}
		return super.onMenuItemSelected(featureId, item);
	}

	private void showEditUserDialog(User user) {
		DialogUpdate editNameDialog = new DialogUpdate(user, fm, activity);
		editNameDialog.show(fm, "fragment_edit_name");
	}

	@Override
	public void onFinishAddUser(User user) {
		// The new user is stored, made active and the session reset before counting can start.
		user.db().save(activity);
		refresh(user);
		dataRefreshUser();
		Log.d("MyLog", "refreshUser");
	}

	private void showAddNewUserDialog() {
		DialogAddNewUser editNameDialog = new DialogAddNewUser();
		editNameDialog.show(fm, "showAddNewUserDialog");
	}


	@Override
	public boolean onTouchEvent(MotionEvent e) {
		// Touches drive the sliding menu; Controller decides its position from the screen size and
		// shape width and returns the helper to keep.
		animateMenu = Controller.onSensorMenu(animateMenu, e, point, activity, imageShapeSize);

		return true;
	}

	@Override
	public void onFinishEditDialogUserChange(User user) {
		// An edited user changes step length, so the current session is discarded.
		refresh(user);
		dataRefreshUser();
	}

}
