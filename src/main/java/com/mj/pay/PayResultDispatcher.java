/*
 * Records a payment outcome and posts a PayResultRunnable to the UI thread, which reports it
 * through the static callback shared by every dispatcher; context must be an Activity.
 */
package com.mj.pay;

import android.app.Activity;
import android.content.Context;

import com.mj.log.ReportTask;

public abstract class PayResultDispatcher {

	public static PayCallback callback;

	String message;

	boolean success;

	ReportTask logTask;

	Context context;
	
	public PayResultDispatcher(Activity activity) {
		this.context = activity;
	}

	protected final void notifyResult(boolean success, String message) {
		this.success = success;
		this.message = message;
		try {
			((Activity) context).runOnUiThread(new PayResultRunnable(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
