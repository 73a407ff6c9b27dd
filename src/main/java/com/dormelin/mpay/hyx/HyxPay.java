/*
 * Adapts the IPay interface to the Hyx billing path: construction initialises the billing and
 * agent libraries, and pay hands each request to the shared HyxSDK instance.
 */
package com.dormelin.mpay.hyx;

import android.app.Activity;

import com.game.pay.changeg.GameInterface;
import com.justop.game.GameAgent;
import com.dormelin.mpay.sdk.IPay;
import com.dormelin.mpay.sdk.PayParams;

public class HyxPay implements IPay {

	private Activity context;

	public HyxPay(Activity activity) {
		context = activity;
		initSDK();
	}

	@Override
	public void pay(PayParams data) {
		HyxSDK.getInstance().pay(context, data);
	}

	public void initSDK() {
		GameInterface.initializeApp(context);
		GameAgent.initInstance(context);
		HyxSDK.getInstance().initSDK(context);
	}

}
