/*
 * Shop entry whose fields map to short JSON keys through Gson's @SerializedName; for example,
 * bonus is read and written as "bo". Only price and skuId have setters, so the int fields stay 0
 * unless something fills them by reflection, as Gson does when parsing.
 */
package com.calmelix.search.word.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ShopItem {
	@SerializedName("bo")
	private int bonus;
	@SerializedName("di")
	private int discount;
	@SerializedName("price")
	private String price;
	@SerializedName("skuID")
	private String skuId;
	@SerializedName("st")
	private int stock;
	@SerializedName("wi")
	private int wins;
	@SerializedName("wo")
	private int worth;
	@SerializedName("ex")
	private int expiry;

	public ShopItem(String skuID) {
		Intrinsics.checkNotNullParameter(skuID, "skuID");
		skuId = "";
		// The empty default is overwritten at once; with the null check above, skuId is never null
		// after construction.
		skuId = skuID;
	}

	public final int getBonus() {
		return bonus;
	}

	public final int getDiscount() {
		return discount;
	}

	public final int getExpiry() {
		return expiry;
	}

	public final String getPrice() {
		return price;
	}

	public final String getSkuId() {
		return skuId;
	}

	public final int getStock() {
		return stock;
	}

	public final int getWins() {
		return wins;
	}

	public final int getWorth() {
		return worth;
	}

	public final void setPrice(String skuDetails) {
		price = skuDetails;
	}

	public final void setSkuId(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		skuId = str;
	}
}
