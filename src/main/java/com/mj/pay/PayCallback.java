package com.mj.pay;

/**
 * The game's receiver of a purchase result, handed to PayManager.pay2.
 */
public interface PayCallback {

	void onPaySuccess(PayItem item);

	void onPayFailure(PayItem item);
}
