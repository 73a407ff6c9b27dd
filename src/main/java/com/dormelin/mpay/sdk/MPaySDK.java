/*
 * Channel code fills the settings through the setters and reaches the game through the forwarding
 * methods, each a one-line call on whatever listener or callback was set last. A later setter call
 * replaces the earlier object, so one listener and one activity callback are reached at a time.
 * Neither path checks for null: setSDKListener must run before onResult or onExitResult, and
 * setActivityCallback before the lifecycle calls and moreGame, or they throw NullPointerException.
 */
package com.dormelin.mpay.sdk;

import android.app.Activity;

/**
 * Holds the channel settings and hands results to the registered listener and lifecycle calls to
 * the channel's activity callback. The lazy singleton is not synchronized, like HyxSDK's.
 */
public class MPaySDK {

	/**
	 * Created on the first getInstance call and kept for the process, so settings and listeners
	 * outlive the activity that set them.
	 */
	private static MPaySDK instance;

	private IMPaySDKListener listener;

	private IActivityListener activityCallback;

	private boolean needExit;

	private boolean musicEnabled;

	private boolean moreGameAndReliefEnable;

	private boolean hasPennyCode;

	public static MPaySDK getInstance() {
		if (instance == null) {
			instance = new MPaySDK();
		}
		return instance;
	}

	public void setSDKListener(IMPaySDKListener listener) {
		this.listener = listener;
	}

	public void setActivityCallback(IActivityListener activityCallback) {
		this.activityCallback = activityCallback;
	}

	public void setNeedExit(boolean needExit) {
		this.needExit = needExit;
	}

	public void setMusicEnabled(boolean musicEnabled) {
		this.musicEnabled = musicEnabled;
	}

	public void setMoreGameAndReliefEnable(boolean moreGameAndReliefEnable) {
		this.moreGameAndReliefEnable = moreGameAndReliefEnable;
	}

	public void setHasPennyCode(boolean hasPennyCode) {
		this.hasPennyCode = hasPennyCode;
	}

	public void onResult(int result, String message) {
		listener.onResult(result, message);
	}

	public void onExitResult(int status) {
		listener.onExitResult(status);
	}

	public void onResume() {
		activityCallback.onResume();
	}

	public void onPause() {
		activityCallback.onPause();
	}

	public void onBackPressed() {
		activityCallback.onBackPressed();
	}

	public void moreGame(Activity activity) {
		activityCallback.moreGame(activity);
	}
}
