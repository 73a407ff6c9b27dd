package com.mj.log;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

/**
 * The device's carrier and its flags, kept in SharedPreferences so that they outlive the activity.
 */
public final class DeviceInfo {

	private static DeviceInfo instance;

	private final Context context;

	public DeviceInfo(Context context) {
		this.context = context.getApplicationContext();
	}

	public static DeviceInfo getInstance(Context context) {
		if (instance == null) {
			instance = new DeviceInfo(context);
		}
		return instance;
	}

	/**
	 * "YD" for China Mobile, "LT" for China Unicom, "DX" for China Telecom, from the SIM's MCC and
	 * MNC; null with no SIM or another operator.
	 */
	public String getOperatorCode() {
		TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = telephony == null ? null : telephony.getSimOperator();
		if (operator == null) {
			return null;
		}
		switch (operator) {
		case "46000":
		case "46002":
		case "46007":
			return "YD";
		case "46001":
		case "46006":
			return "LT";
		case "46003":
		case "46005":
		case "46011":
			return "DX";
		default:
			return null;
		}
	}

	public boolean getFlag(String name) {
		return preferences().getBoolean(name, false);
	}

	public void setFlag(String name) {
		preferences().edit().putBoolean(name, true).apply();
	}

	private SharedPreferences preferences() {
		return context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
	}
}
