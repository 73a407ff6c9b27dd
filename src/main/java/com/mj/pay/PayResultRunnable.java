/*
 * Runs on the UI thread to deliver the recorded outcome to the static callback and send a report
 * carrying the message and the current item.
 */
package com.mj.pay;

import com.mj.log.ReportTask;

final class PayResultRunnable implements Runnable {

	final PayResultDispatcher dispatcher;

	PayResultRunnable(PayResultDispatcher payResultDispatcher) {
		dispatcher = payResultDispatcher;
	}

	@Override
	public final void run() {
		// Nothing is delivered or reported unless both a current item and a callback are set; a
		// null message is sent as empty text.
		if (PayManager.currentPayItem != null && PayResultDispatcher.callback != null) {
			if (dispatcher.message == null)
				dispatcher.message = "";
			if (dispatcher.success) {
				PayResultDispatcher.callback.onPaySuccess(PayManager.currentPayItem);
				dispatcher.logTask = new ReportTask(dispatcher.context, 1, dispatcher.message, PayManager.currentPayItem);
				dispatcher.logTask.execute("");
			} else {
				PayResultDispatcher.callback.onPayFailure(PayManager.currentPayItem);
				dispatcher.logTask = new ReportTask(dispatcher.context, 2, dispatcher.message, PayManager.currentPayItem);
				dispatcher.logTask.execute("");
			}
		}
	}
}
