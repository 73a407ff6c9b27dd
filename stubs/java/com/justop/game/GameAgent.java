package com.justop.game;

import android.app.Activity;
import android.util.Log;

import com.game.pay.changeg.GameInterface;

/**
 * Stand-in for the channel's billing statistics SDK: it logs what it is given.
 */
public class GameAgent {

	public static void initInstance(Activity activity) {
		Log.i("GameAgent", "initInstance " + activity);
	}

	public static void onBillingStart() {
		Log.i("GameAgent", "onBillingStart");
	}

	public static void onBillingFinish(String paycode, GameInterface.IPayCallback callback) {
		Log.i("GameAgent", "onBillingFinish " + paycode);
	}
}
