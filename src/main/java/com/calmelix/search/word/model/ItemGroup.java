/*
 * Named group of shop items under one divider label; the constructor checks that both values are
 * non-null.
 */
package com.calmelix.search.word.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ItemGroup {
	private String divider;
	private ArrayList<ShopItem> items;

	public ItemGroup(String divider, ArrayList<ShopItem> data) {
		Intrinsics.checkNotNullParameter(divider, "divider");
		Intrinsics.checkNotNullParameter(data, "data");
		this.divider = divider;
		// The list is stored as given, not copied.
		this.items = data;
	}

	public final ArrayList<ShopItem> getItems() {
		return items;
	}

	public final String getDivider() {
		return divider;
	}
}
