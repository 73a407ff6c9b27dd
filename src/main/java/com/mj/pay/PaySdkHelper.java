package com.mj.pay;

import android.app.Activity;

import com.dormelin.mpay.hyx.HyxPay;
import com.dormelin.mpay.sdk.MPaySDK;
import com.dormelin.mpay.sdk.components.MPay;

/**
 * Joins the activity to the pay SDK: its PayListener receives MPaySDK's results, and MPay pays
 * through a HyxPay for the activity.
 */
public final class PaySdkHelper extends PayResultDispatcher {

	final Activity activity;

	public PaySdkHelper(Activity activity) {
		super(activity);
		this.activity = activity;
		MPaySDK.getInstance().setSDKListener(new PayListener(this));
		MPay.getInstance().setPay(new HyxPay(activity));
	}
}
