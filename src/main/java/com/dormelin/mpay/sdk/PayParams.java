package com.dormelin.mpay.sdk;

import java.util.Map;

/**
 * One purchase: the carrier pay codes by key (paycode_yd, paycode_dx, paycode_lt), the amounts,
 * the price and the product name.
 */
public class PayParams {

	private Map<String, String> paycodes;

	private int buyNum;

	private int coinNum;

	private int price;

	private String productName;

	public Map<String, String> getPaycodes() {
		return paycodes;
	}

	public void setPaycodes(Map<String, String> paycodes) {
		this.paycodes = paycodes;
	}

	public int getBuyNum() {
		return buyNum;
	}

	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}

	public int getCoinNum() {
		return coinNum;
	}

	public void setCoinNum(int coinNum) {
		this.coinNum = coinNum;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}
}
