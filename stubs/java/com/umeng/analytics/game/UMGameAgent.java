/*
 * Each method only logs its arguments under tag UMGameAgent; UMeng's SDK records analytics
 * instead.
 */
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the UMeng game analytics SDK: it logs what it is given.
 */
public class UMGameAgent {

	public static void init(Context context) {
		Log.i("UMGameAgent", "init " + context);
	}

	public static void pay(double money, String item, int number, double price, int source) {
		Log.i("UMGameAgent", "pay " + money + " " + item + " " + number + " " + price + " " + source);
	}

	public static void onResume(Context context) {
		Log.i("UMGameAgent", "onResume " + context);
	}

	public static void onPause(Context context) {
		Log.i("UMGameAgent", "onPause " + context);
	}

	public static void startLevel(String level) {
		Log.i("UMGameAgent", "startLevel " + level);
	}

	public static void finishLevel(String level) {
		Log.i("UMGameAgent", "finishLevel " + level);
	}

	public static void failLevel(String level) {
		Log.i("UMGameAgent", "failLevel " + level);
	}
}
