/*
 * Builds the fixed layout of the store: three groups of ShopItems created from product id strings
 * (six star packs, six diamond packs and three extras), each followed by a LINE group with an
 * empty list. PurchaseActivity later swaps entries for store-provided details, and SectionAdapter
 * draws one row per group, so the order here is the order on screen.
 */
package com.calmelix.search.word.ui.purchase;

import com.calmelix.search.word.model.ItemGroup;
import com.calmelix.search.word.model.ShopItem;

import java.util.ArrayList;

public final class ProductCatalog {

    /**
     * New lists are built on every call, so callers may replace items in them without affecting
     * later calls.
     */
    public static ArrayList<ItemGroup> buildSections() {
        final var data = new ArrayList<ItemGroup>();

        final var star = new ArrayList<ShopItem>();
        star.add(new ShopItem(WORD_SEARCH_MOST_POP_1));
        star.add(new ShopItem(WORD_SEARCH_SPECIAL_OFFER_1));
        star.add(new ShopItem(WORD_SEARCH_PACK_WITH_BONUS_1));
        star.add(new ShopItem(STAR_SIMPLE_PACK_1));
        star.add(new ShopItem(STAR_SIMPLE_PACK_2));
        star.add(new ShopItem(STAR_SIMPLE_PACK_3));

        final var diamond = new ArrayList<ShopItem>();
        diamond.add(new ShopItem(WORD_SEARCH_MOST_POP_2));
        diamond.add(new ShopItem(WORD_SEARCH_SPECIAL_OFFER_2));
        diamond.add(new ShopItem(WORD_SEARCH_PACK_WITH_BONUS_2));
        diamond.add(new ShopItem(DIAMOND_SIMPLE_PACK_1));
        diamond.add(new ShopItem(DIAMOND_SIMPLE_PACK_2));
        diamond.add(new ShopItem(DIAMOND_SIMPLE_PACK_3));

        final var extra = new ArrayList<ShopItem>();
        extra.add(new ShopItem(WIN_PRIZE));
        extra.add(new ShopItem(HINT_ITEM));
        extra.add(new ShopItem(REMOVE_AD));

        // The first ItemGroup argument is what SectionAdapter reads back through getDivider and
        // hands to the row layout as its type.
        data.add(new ItemGroup(STAR, star));
        // LINE groups carry no items, so SectionAdapter gives them no product grid.
        data.add(new ItemGroup(LINE, new ArrayList<>()));
        data.add(new ItemGroup(DIAMOND, diamond));
        data.add(new ItemGroup(LINE, new ArrayList<>()));
        data.add(new ItemGroup(EXTRA, extra));
        data.add(new ItemGroup(LINE, new ArrayList<>()));

        return data;
    }

    //region Data
    private static final String WORD_SEARCH_MOST_POP_1 = "word_search_most_pop_1";
    private static final String WORD_SEARCH_SPECIAL_OFFER_1 = "word_search_special_offer_1";
    private static final String WORD_SEARCH_PACK_WITH_BONUS_1 = "word_search_pack_with_bonus_1";
    private static final String STAR_SIMPLE_PACK_1 = "star_simple_pack_1";
    private static final String STAR_SIMPLE_PACK_2 = "star_simple_pack_2";
    private static final String STAR_SIMPLE_PACK_3 = "star_simple_pack_3";
    private static final String WORD_SEARCH_MOST_POP_2 = "word_search_most_pop_2";
    private static final String WORD_SEARCH_SPECIAL_OFFER_2 = "word_search_special_offer_2";
    private static final String WORD_SEARCH_PACK_WITH_BONUS_2 = "word_search_pack_with_bonus_2";
    private static final String DIAMOND_SIMPLE_PACK_1 = "diamond_simple_pack_1";
    private static final String DIAMOND_SIMPLE_PACK_2 = "diamond_simple_pack_2";
    private static final String DIAMOND_SIMPLE_PACK_3 = "diamond_simple_pack_3";
    /**
     * Package-visible because PurchaseActivity compares purchased product ids against this and
     * REMOVE_AD, ignoring case.
     */
    static final String WIN_PRIZE = "win_prize";
    private static final String HINT_ITEM = "hint_item";
    static final String REMOVE_AD = "remove_ad";

    private static final String STAR = "S t a r";
    private static final String DIAMOND = "D i a m o n d";
    private static final String EXTRA = "E x t r a";
    private static final String LINE = "LINE";
    //endregion
}
