/*
 * Stand-in for the ad SDK's listener (the project's stubs/): no ad is ever served, so nothing
 * calls it.
 */
package com.google.ads;

public interface AdListener {

	void onReceiveAd(Ad ad);

	void onPresentScreen(Ad ad);

	void onLeaveApplication(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode);

	void onDismissScreen(Ad ad);
}
