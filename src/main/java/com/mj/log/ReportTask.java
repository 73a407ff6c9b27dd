package com.mj.log;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.mj.pay.PayConfig;
import com.mj.pay.PayItem;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends one report to the stats server at PayConfig.ReportUrl: the type, the event or message,
 * the operator code, and the item's id and price where there is an item. A failed send is logged.
 */
public final class ReportTask extends AsyncTask<String, Void, Void> {

	private final Context context;

	private final int type;

	private final String message;

	private final PayItem item;

	public ReportTask(Context context, int type, String event) {
		this(context, type, event, null);
	}

	public ReportTask(Context context, int type, String message, PayItem item) {
		this.context = context;
		this.type = type;
		this.message = message;
		this.item = item;
	}

	@Override
	protected Void doInBackground(String... params) {
		try {
			String query = "type=" + type + "&msg=" + URLEncoder.encode(message, "UTF-8") + "&op="
					+ DeviceInfo.getInstance(context).getOperatorCode();
			if (item != null) {
				query += "&id=" + item.getId() + "&price=" + item.getPrice();
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(PayConfig.ReportUrl + "?" + query)
					.openConnection();
			connection.getResponseCode();
			connection.disconnect();
		} catch (IOException e) {
			Log.w("ReportTask", "report not sent: " + e);
		}
		return null;
	}
}
