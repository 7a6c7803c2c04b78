/*
 * Tests sharing a walk from History's preview to VK and Facebook. Each test saves a 20-step walk
 * and opens its preview. setUpDevice logs VK out, so the first tap on the VK icon always leads to
 * the account screen. Outcomes are read from toasts, dialogs and the messages logged under the VK
 * and Facebook tags.
 */
package com.CyteVex.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;

import com.CyteVex.step.application.ChangeAccountVK;
import com.CyteVex.step.application.FacebookBackgroundActivity;
import com.CyteVex.step.application.HistoryActivity;
import com.CyteVex.step.application.UserStartActivity;
import com.vk.sdk.VKSdk;
import com.vk.sdk.VKSignInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class ShareTest extends AppTestCase {

	private HistoryActivity history;
	private Dialog preview;

	/** A saved walk of 20 steps, opened in History's preview. */
	private void previewASavedWalk() {
		UserStartActivity start = startWithUser("Bob", "180");
		// A 10-second walk gives 20 steps at two a second.
		walk(start, 10);
		click(start, R.id.saveTextView);
		click(start, R.id.saveTextView);
		history = openHistory(start);
		tapRow(history, 0);
		click(ShadowDialog.getLatestDialog(), R.id.previewHistory);
		preview = ShadowDialog.getLatestDialog();
	}

	/** From the preview, VK asks for a sign-in first, then opens the post dialog. */
	private Dialog signInAndOpenVkPost() {
		previewASavedWalk();
		// While signed out, this tap opens the account screen rather than the post dialog.
		click(preview, R.id.imageVKHistory);
		signIn(history);
		click(preview, R.id.imageVKHistory);
		return ShadowDialog.getLatestDialog();
	}

	/** The account screen that the given activity opened, with a tap on its button. */
	private static ActivityController<ChangeAccountVK> tapAccount(Activity from, String expected) {
		// Builds the account screen from the intent that from fired last, checks the button's
		// label, then taps it.
		ActivityController<ChangeAccountVK> account = Robolectric.buildActivity(ChangeAccountVK.class,
				shadowOf(from).getNextStartedActivity()).setup();
		Button button = (Button) account.get().findViewById(R.id.changeAccountVK);
		assertEquals(expected, button.getText().toString());
		button.performClick();
		return account;
	}

	/** Signs in on the account screen: the sign-in screen closes and the user comes back. */
	private static void signIn(Activity from) {
		ActivityController<ChangeAccountVK> account = tapAccount(from, "Login Vkontakte");
		// The account screen is paused while the sign-in screen is up, as Android would do. The
		// sign-in screen has already finished by the time it is built, and resuming the account
		// screen then closes that screen too.
		account.pause();
		Activity signIn = follow(account.get(), VKSignInActivity.class);
		assertTrue(signIn.isFinishing());
		account.resume();
		assertTrue(account.get().isFinishing());
	}

	private static List<String> log(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	private static void dropNetwork(Context app) {
		// With neither mobile nor Wi-Fi network info set, the app sees no connection.
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
	}

	@Test
	public void sharesAWalkToTheVkWall() {
		Dialog post = signInAndOpenVkPost();
		assertEquals("We count your steps while you go to success", text(post, R.id.textViewForPostVk));
		click(post, R.id.btnDialogPost);
		assertEquals("Record to add to your wall", ShadowToast.getTextOfLatestToast());
		assertFalse(post.isShowing());

		String user = VKSdk.getAccessToken().userId;
		List<String> wall = log("VK");
		// Entry 1 is the photo upload at 800x450, and its second word is the photo id. Entry 2,
		// the wall post on the signed-in user's wall, must attach that id after the text and the
		// app's link.
		assertTrue(wall.get(1), wall.get(1).matches("uploaded photo\\d+ 800x450, .*"));
		String photo = wall.get(1).split(" ")[1];
		assertTrue(wall.get(2), wall.get(2).startsWith("wall post "));
		assertTrue(wall.get(2), wall.get(2).endsWith(" on " + user + ": We count your steps while you go to success     "
				+ app.getString(R.string.url_cytevex) + " [[" + photo + " 800x450]]"));
	}

	@Test
	public void aRefusedUploadEndsTheSendingWithAnError() {
		Dialog post = signInAndOpenVkPost();
		// performClick without idle leaves the upload queued with the sending dialog open, so the
		// logout lands before the upload runs and makes it fail.
		post.findViewById(R.id.btnDialogPost).performClick();
		Dialog sending = ShadowDialog.getLatestDialog();
		VKSdk.logout();
		idle(0);
		assertFalse(sending.isShowing());
		assertEquals("Please, check your interner connections", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancellingTheSendingAfterTheUploadStopsTheWallPost() {
		Dialog post = signInAndOpenVkPost();
		post.findViewById(R.id.btnDialogPost).performClick();
		Dialog sending = ShadowDialog.getLatestDialog();
		// Runs one task at a time until the last VK entry is the upload, so the cancel falls
		// between the upload and the wall post.
		while (!log("VK").get(log("VK").size() - 1).startsWith("uploaded")) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		// the user's cancel is handled while the wall post is on its way
		shadowOf(sending).getOnCancelListener().onCancel(sending);
		idle(0);
		assertEquals("Sending cancelable", ShadowToast.getTextOfLatestToast());
		assertFalse(post.isShowing());
		assertFalse(log("VK").toString(), log("VK").get(log("VK").size() - 1).startsWith("wall post"));
	}

	@Test
	public void thePostDialogOutlivesARotation() {
		signInAndOpenVkPost();
		rotate(history);
		Dialog post = null;
		// After the rotation the showing dialog that has a post button is the rebuilt one; if
		// several match, the last is kept.
		for (Dialog shown : ShadowDialog.getShownDialogs()) {
			if (shown.isShowing() && shown.findViewById(R.id.btnDialogPost) != null) {
				post = shown;
			}
		}
		click(post, R.id.btnDialogPost);
		assertEquals("Record to add to your wall", ShadowToast.getTextOfLatestToast());
		assertTrue(log("VK").get(2).startsWith("wall post "));
	}

	@Test
	public void signsInAndOutOfVk() {
		UserStartActivity start = startWithUser("Bob", "180");
		click(start, R.id.imageVK);
		signIn(start);
		assertTrue(VKSdk.isLoggedIn());

		// A new account screen opened after sign-in offers logout. Tapping it signs out and
		// switches the label back.
		ActivityController<ChangeAccountVK> account = Robolectric.buildActivity(ChangeAccountVK.class).setup();
		Button button = (Button) account.get().findViewById(R.id.changeAccountVK);
		assertEquals("Logout Vkontakte", button.getText().toString());
		button.performClick();
		assertEquals("Login Vkontakte", button.getText().toString());
		assertFalse(VKSdk.isLoggedIn());
	}

	@Test
	public void withoutANetworkNothingIsPosted() {
		Dialog post = signInAndOpenVkPost();
		dropNetwork(app);
		click(post, R.id.btnDialogPost);
		assertEquals("Please, check your interner connections", ShadowToast.getTextOfLatestToast());
		// The post dialog stays open, the Facebook icon starts no activity, and VK has logged only
		// the entry it had before the tap.
		assertTrue(post.isShowing());
		click(preview, R.id.imageFacebookHistory);
		assertNull(shadowOf(history).getNextStartedActivity());
		assertEquals(1, log("VK").size());
	}

	@Test
	public void sharesAWalkToFacebook() {
		previewASavedWalk();
		click(preview, R.id.imageFacebookHistory);
		Activity facebook = follow(history, FacebookBackgroundActivity.class);
		// Lets the photo upload's callback run.
		idle(0);
		List<String> posted = log("Facebook");
		assertTrue(posted.toString(), posted.get(posted.size() - 1).startsWith("uploaded photo"));
		assertTrue(posted.get(posted.size() - 1).contains(" 800x450, "));
		assertEquals("Record to add to your Facebook", ShadowToast.getTextOfLatestToast());
		// The activity has finished itself after showing the toast.
		assertTrue(facebook.isFinishing());
	}
}
