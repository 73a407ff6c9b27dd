package com.dormelin.mpay.sdk.components;

import com.dormelin.mpay.sdk.IPay;
import com.dormelin.mpay.sdk.PayParams;

/**
 * Hands each purchase to the channel's IPay in use.
 */
public class MPay {

	private static MPay instance;

	private IPay pay;

	public static MPay getInstance() {
		if (instance == null) {
			instance = new MPay();
		}
		return instance;
	}

	public void setPay(IPay pay) {
		this.pay = pay;
	}

	public void pay(PayParams params) {
		pay.pay(params);
	}
}
