/*
 * Drives carrier billing and analytics for the Hyx channel through one lazily created shared
 * instance. pay turns the request's yd pay code into the short code the billing library takes,
 * starts billing and maps the callback outcome onto MPaySDK result codes. initSDK must run first:
 * it sets MPaySDK options and registers a listener that forwards lifecycle and level events to
 * UMGameAgent and turns back presses into an exit dialog.
 */
package com.dormelin.mpay.hyx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.game.pay.changeg.GameInterface;
import com.game.stat.GameStatAgent;
import com.justop.game.GameAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.dormelin.mpay.sdk.IActivityListener;
import com.dormelin.mpay.sdk.MPaySDK;
import com.dormelin.mpay.sdk.PayParams;

public class HyxSDK {

	private static HyxSDK instance;

	/**
	 * Creates the instance on the first call and returns that same one on later calls.
	 */
	public static HyxSDK getInstance() {
		if (instance == null) {
			instance = new HyxSDK();
		}
		return instance;
	}

	public void pay(Activity context, final PayParams data) {
		// Reads only the yd entry, so PayParams must carry a paycode_yd value of at least three
		// characters; for example, "006072081001" becomes "001" below.
		String paycode = data.getPaycodes().get("paycode_yd");

		// the billing SDK expects only the last three digits of the pay code
		String shortPaycode = paycode.substring(paycode.length() - 3, paycode.length());

		GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {

			@Override
			public void onResult(int orderType, String orderId, Object obj) {
				// Order types 1, 2 and 3 become MPaySDK results 10, 11 and 12. Only type 1 also
				// records payment stats and a UMGameAgent purchase. Any other value reports
				// nothing.
				switch (orderType) {
				case 1:
					GameStatAgent.paySucessStat(orderId);
					MPaySDK.getInstance().onResult(0x0a, orderId);
					UMGameAgent.pay(data.getPrice(), data.getProductName(), data.getBuyNum(), data.getCoinNum(), 5);
					break;
				case 2:
					MPaySDK.getInstance().onResult(0x0b, orderId);
					break;
				case 3:
					MPaySDK.getInstance().onResult(0x0c, orderId);
					break;
				}
			}
		};

		// The billing start and finish hooks bracket the doBilling call, and the finish hook
		// receives the same callback object.
		GameAgent.onBillingStart();
		GameInterface.doBilling(context, true, true, shortPaycode, null,
				payCallback);
		GameStatAgent.payStartStat(shortPaycode);
		GameAgent.onBillingFinish(shortPaycode, payCallback);

	}

	public void initSDK(final Context context) {
		UMGameAgent.init(context);

		MPaySDK.getInstance().setNeedExit(true);
		MPaySDK.getInstance().setMusicEnabled(GameInterface.isMusicEnabled());
		MPaySDK.getInstance().setMoreGameAndReliefEnable(false);
		MPaySDK.getInstance().setHasPennyCode(true);

		MPaySDK.getInstance().setActivityCallback(new IActivityListener() {

			@Override
			public void startLevel(String event) {
				UMGameAgent.startLevel(event);
			}

			@Override
			public void onStop() {

			}

			@Override
			public void onResume() {
				UMGameAgent.onResume(context);
			}

			@Override
			public void onRestart() {

			}

			@Override
			public void onPause() {
				UMGameAgent.onPause(context);
			}

			@Override
			public void onNewIntent(Intent intent) {

			}

			@Override
			public void onBackPressed() {
				// Confirming the billing library's exit dialog reports 13 to MPaySDK, and
				// cancelling it reports 14.
				GameInterface.exit(context, new GameInterface.GameExitCallback() {
					@Override
					public void onConfirmExit() {
						MPaySDK.getInstance().onExitResult(0x0d);
					}

					@Override
					public void onCancelExit() {
						MPaySDK.getInstance().onExitResult(0x0e);
					}
				});
			}

			@Override
			public void onActivityResult(int requestCode, int responseCode,
					Intent intent) {

			}

			@Override
			public void moreGame(Activity mActivity) {

			}

			@Override
			public void finishLevel(String event) {
				UMGameAgent.finishLevel(event);
			}

			@Override
			public void failLevel(String event) {
				UMGameAgent.failLevel(event);
			}

			@Override
			public void onDestroy() {

			}

			@Override
			public String about(String appName) {
				return null;
			}
		});

	}
}
