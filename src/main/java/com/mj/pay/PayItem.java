/*
 * Serializable product record: an id, a display name, a price in string form, a description and
 * per-carrier pay codes used to build a payment request. Only eight fields are set, all by the
 * constructor. payDoType, wpPayCode, dangleCode, uucunPayCode and reserved4Code stay null, so
 * toString prints null for them.
 */
package com.mj.pay;

import java.io.Serializable;

public final class PayItem implements Serializable {

	String id;

	String name;

	String price;

	String payDoType;

	String description;
	
	String wpPayCode;

	String ydPayCode;

	String dxPayCode;

	String ltPayCode;

	String dangleCode;

	String uucunPayCode;

	String reserved3Code;

	String reserved4Code;

	/**
	 * The yd, dx and lt codes follow the description in that order, so argument order matters when
	 * adding items.
	 */
	public PayItem(String id, String name, String price, String description, String ydPayCode,
			String dxPayCode, String ltPayCode, String reserved3Code) {
		this.id = id;
		this.name = name;
		this.price = price;
		this.description = description;
		this.ydPayCode = ydPayCode;
		this.dxPayCode = dxPayCode;
		this.ltPayCode = ltPayCode;
		this.reserved3Code = reserved3Code;
	}

	public final String getId() {
		return id;
	}

	public final String getName() {
		return name;
	}

	public final String getPrice() {
		return price;
	}

	public final String getPayDoType() {
		return payDoType;
	}

	public final String getYdPayCode() {
		return ydPayCode;
	}

	/**
	 * Equality depends only on id, so two items with different codes but the same id compare
	 * equal.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (obj == null)
			return false;

		PayItem bean = (PayItem) obj;
		return bean.id.equals(id);
	}

	public final String getDxPayCode() {
		return dxPayCode;
	}

	public final String getLtPayCode() {
		return ltPayCode;
	}

	@Override
	public final String toString() {
		return "PayBean [payName=" + name + ", payPrice=" + price
				+ ", payDotype=" + payDoType + ", payIDForWP=" + wpPayCode
				+ ", payIDForMM=" + ydPayCode + ", payIDForSKY=" + description
				+ ", payIDForUUCUN=" + uucunPayCode + ", payIDForDANGLE="
				+ dangleCode + ", payIDForReserved1=" + dxPayCode
				+ ", payIDForReserved2=" + ltPayCode + ", payIDForReserved3="
				+ reserved3Code + ", payIDForReserved4=" + reserved4Code + "]";
	}

}
