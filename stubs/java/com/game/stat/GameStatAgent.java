package com.game.stat;

import android.util.Log;

/**
 * Stand-in for the carrier's pay statistics SDK: it logs what it is given.
 */
public class GameStatAgent {

	public static void payStartStat(String paycode) {
		Log.i("GameStatAgent", "payStartStat " + paycode);
	}

	public static void paySucessStat(String orderId) {
		Log.i("GameStatAgent", "paySucessStat " + orderId);
	}
}
