package com.game.pay.changeg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the carrier billing SDK, which no registry serves. Billing answers unpaid: result
 * 2 (failed) with the pay code it was given, unless a test's own call to setBillingResult has set
 * 1 (success) or 3 (cancelled).
 */
public class GameInterface {

	private static int billingResult = 2;

	public interface IPayCallback {
		void onResult(int orderType, String orderId, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public static void setBillingResult(int result) {
		billingResult = result;
	}

	public static void initializeApp(Activity activity) {
		Log.i("GameInterface", "initializeApp " + activity);
	}

	public static boolean isMusicEnabled() {
		return true;
	}

	public static void doBilling(Context context, boolean useSms, boolean repeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		callback.onResult(billingResult, billingIndex, null);
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context).setMessage("Exit?")
				.setPositiveButton("Confirm", (dialog, which) -> callback.onConfirmExit())
				.setNegativeButton("Cancel", (dialog, which) -> callback.onCancelExit()).show();
	}
}
