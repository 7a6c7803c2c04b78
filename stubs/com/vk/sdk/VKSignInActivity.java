/*
 * Stand-in for the VK Android SDK's sign-in screen (the project's stubs/): VKSdk has already
 * signed in, so it closes at once and the user comes back to the screen that opened it.
 */
package com.vk.sdk;

import android.app.Activity;
import android.os.Bundle;

public class VKSignInActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
