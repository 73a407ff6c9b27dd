package com.dormelin.mpay.sdk;

/**
 * A channel's pay implementation.
 */
public interface IPay {

	void pay(PayParams data);
}
