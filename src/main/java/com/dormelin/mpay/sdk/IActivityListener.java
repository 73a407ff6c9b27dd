package com.dormelin.mpay.sdk;

import android.app.Activity;
import android.content.Intent;

/**
 * The channel's activity callback: lifecycle calls, level events, more games and about.
 */
public interface IActivityListener {

	void startLevel(String event);

	void finishLevel(String event);

	void failLevel(String event);

	void onResume();

	void onPause();

	void onStop();

	void onRestart();

	void onDestroy();

	void onNewIntent(Intent intent);

	void onActivityResult(int requestCode, int responseCode, Intent intent);

	void onBackPressed();

	void moreGame(Activity mActivity);

	String about(String appName);
}
