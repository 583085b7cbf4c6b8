/*
 * Turns the root view of an inflated layout into the binding object generated for that layout. A
 * static table maps each of 38 layout resource ids to an index from 1 to 38. getDataBinder looks
 * the id up, checks the root view's tag against the expected string and builds the matching
 * binding class from the given component and view. Ids missing from the table yield null rather
 * than an error. collectDependencies hands back one library mapper alongside this one, and the
 * array overload repeats the lookup and tag check without building anything.
 */
package com.calmelix.search.word;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.binding.AdapterAceAchievementDataBindingImpl;
import com.calmelix.search.word.binding.ActivityAchievementBindingImpl;
import com.calmelix.search.word.binding.AdapterBronzeAchievementDataBindingImpl;
import com.calmelix.search.word.binding.AdapterAchievementNameBindingImpl;
import com.calmelix.search.word.binding.ActivityLoginBindingImpl;
import com.calmelix.search.word.binding.AdapterDiamondAchievementDataBindingImpl;
import com.calmelix.search.word.binding.AdapterCrownAchievementDataBindingImpl;
import com.calmelix.search.word.binding.AdapterPurchaseStoreBindingImpl;
import com.calmelix.search.word.binding.AdapterCategoryBindingImpl;
import com.calmelix.search.word.binding.ActivityColorPickerBindingImpl;
import com.calmelix.search.word.binding.AdapterConquerAchievementDataBindingImpl;
import com.calmelix.search.word.binding.GreatDealDialogBindingImpl;
import com.calmelix.search.word.binding.AdapterSubWordBindingImpl;
import com.calmelix.search.word.binding.ActivityPlayingBindingImpl;
import com.calmelix.search.word.binding.AdapterGoldAchievementDataBindingImpl;
import com.calmelix.search.word.binding.DialogCommonMsgBindingImpl;
import com.calmelix.search.word.binding.PuzzleLevelBindingImpl;
import com.calmelix.search.word.binding.WinLoseDialogBindingImpl;
import com.calmelix.search.word.binding.NoInternetDialogBindingImpl;
import com.calmelix.search.word.binding.DialogLinkRedirectBindingImpl;
import com.calmelix.search.word.binding.ActivityCategoryBindingImpl;
import com.calmelix.search.word.binding.DailogProgrssBarBindingImpl;
import com.calmelix.search.word.binding.AdapterPlatinumAchievementDataBindingImpl;
import com.calmelix.search.word.binding.PauseDialogBindingImpl;
import com.calmelix.search.word.binding.ProgressDialogBindingImpl;
import com.calmelix.search.word.binding.ActivityWinPrizeBindingImpl;
import com.calmelix.search.word.binding.ActivityExtrainBindingImpl;
import com.calmelix.search.word.binding.AdapterPurchaseStoreItemBindingImpl;
import com.calmelix.search.word.binding.WinPrizeDialogBindingImpl;
import com.calmelix.search.word.binding.ActivityPurchaseBindingImpl;
import com.calmelix.search.word.binding.ActivitySettingBindingImpl;
import com.calmelix.search.word.binding.ActivityDashboardBindingImpl;
import com.calmelix.search.word.binding.AdapterSilverAchievementDataBindingImpl;
import com.calmelix.search.word.binding.OpenCategoryDialogBindingImpl;
import com.calmelix.search.word.binding.ActivityAllLevelsBindingImpl;
import com.calmelix.search.word.binding.OpenLevelDialogBindingImpl;
import com.calmelix.search.word.binding.AdapterWinPrizeBindingImpl;
import com.calmelix.search.word.binding.MultiWinPrizeDialogBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Both getDataBinder overloads read only the static table filled when the class loads, so
 * instances carry no state of their own and all share the same lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the index used to pick the binding class.
    private static final SparseIntArray layoutIdMap = new SparseIntArray(38);

    static {
        // Indices follow the alphabetical order of the layout names and must stay in step with the
        // case labels in getDataBinder, so index 1 here is case 1 there. Index 0 is never stored,
        // because SparseIntArray.get returns 0 for an absent key and the lookup treats 0 as not
        // found. Adding a layout means a new put with the next index, 39, plus a matching case.
        // With only the put, the switch has no label for it and the method returns null.
        layoutIdMap.put(R.layout.activity_achievement, 1);
        layoutIdMap.put(R.layout.activity_all_levels, 2);
        layoutIdMap.put(R.layout.activity_category, 3);
        layoutIdMap.put(R.layout.activity_color_picker, 4);
        layoutIdMap.put(R.layout.activity_dashboard, 5);
        layoutIdMap.put(R.layout.activity_extrain, 6);
        layoutIdMap.put(R.layout.activity_login, 7);
        layoutIdMap.put(R.layout.activity_playing, 8);
        layoutIdMap.put(R.layout.activity_purchase, 9);
        layoutIdMap.put(R.layout.activity_setting, 10);
        layoutIdMap.put(R.layout.activity_win_prize, 11);
        layoutIdMap.put(R.layout.adapter_ace_achievement_data, 12);
        layoutIdMap.put(R.layout.adapter_achievement_name, 13);
        layoutIdMap.put(R.layout.adapter_bronze_achievement_data, 14);
        layoutIdMap.put(R.layout.adapter_category, 15);
        layoutIdMap.put(R.layout.adapter_conquer_achievement_data, 16);
        layoutIdMap.put(R.layout.adapter_crown_achievement_data, 17);
        layoutIdMap.put(R.layout.adapter_diamond_achievement_data, 18);
        layoutIdMap.put(R.layout.adapter_gold_achievement_data, 19);
        layoutIdMap.put(R.layout.adapter_platinum_achievement_data, 20);
        layoutIdMap.put(R.layout.adapter_purchase_store, 21);
        layoutIdMap.put(R.layout.adapter_purchase_store_item, 22);
        layoutIdMap.put(R.layout.adapter_silver_achievement_data, 23);
        layoutIdMap.put(R.layout.adapter_sub_word, 24);
        layoutIdMap.put(R.layout.adapter_win_prize, 25);
        layoutIdMap.put(R.layout.dailog_progrss_bar, 26);
        layoutIdMap.put(R.layout.dialog_common_msg, 27);
        layoutIdMap.put(R.layout.dialog_link_redirect, 28);
        layoutIdMap.put(R.layout.great_deal_dialog, 29);
        layoutIdMap.put(R.layout.multi_win_prize_dialog, 30);
        layoutIdMap.put(R.layout.no_internet_dialog, 31);
        layoutIdMap.put(R.layout.open_category_dialog, 32);
        layoutIdMap.put(R.layout.open_level_dialog, 33);
        layoutIdMap.put(R.layout.pause_dialog, 34);
        layoutIdMap.put(R.layout.progress_dialog, 35);
        layoutIdMap.put(R.layout.puzzle_level, 36);
        layoutIdMap.put(R.layout.win_lose_dialog, 37);
        // 38 is the highest index, and the table's initial capacity of 38 matches this count.
        // SparseIntArray still grows if more entries are put.
        layoutIdMap.put(R.layout.win_prize_dialog, 38);
    }

    /**
     * Builds a fresh list on every call, holding one new mapper from the data binding library's
     * baseAdapters package. This class keeps no reference to the list or the mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single element added on the next line.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves the binding for a single root view. It returns a new binding instance when the id
     * is known and the tag matches, and null when the id is not in the table. It throws when the
     * id is known but the tag is missing or differs. The view is only dereferenced for known ids,
     * so a null view with an unknown id just returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id absent from the table, so the index also serves
        // as the found flag.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Only known ids reach the tag read. For an unknown id the view is never touched and
        // control drops to the final return null.
        if(localizedLayoutId > 0) {
            // The tag is typed Object, and only a String equal to the expected text passes the
            // checks below. A tag of any other type ends in the IllegalArgumentException of its
            // case.
            final Object tag = view.getTag();
            // A known layout whose root view carries no tag is rejected here, before any case is
            // tried. The unchecked RuntimeException it throws is distinct from the
            // IllegalArgumentException thrown for a wrong tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: compare the tag with "layout/<layout name>_0",
            // construct that layout's binding on a match, otherwise throw with the layout name and
            // the received tag. There is no default label, so an index without a case leaves the
            // switch and returns null.
            switch(localizedLayoutId) {
                case  1: {
                    // Example: a root view inflated from activity_achievement looks up to index 1,
                    // and the tag "layout/activity_achievement_0" selects
                    // ActivityAchievementBindingImpl. Calling equals on the literal means the
                    // comparison itself never dereferences the tag.
                    if("layout/activity_achievement_0".equals(tag)) {
                        return new ActivityAchievementBindingImpl(bindingComponent, view);
                    }
                    // A tag belonging to another layout lands here, for example
                    // "layout/activity_login_0" arriving with the activity_achievement id. String
                    // concatenation puts the tag's toString text into the message.
                    throw new IllegalArgumentException("The tag for activity_achievement is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/activity_all_levels_0".equals(tag)) {
                        return new ActivityAllLevelsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_all_levels is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/activity_category_0".equals(tag)) {
                        return new ActivityCategoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/activity_color_picker_0".equals(tag)) {
                        return new ActivityColorPickerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_color_picker is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/activity_dashboard_0".equals(tag)) {
                        return new ActivityDashboardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/activity_extrain_0".equals(tag)) {
                        return new ActivityExtrainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_extrain is invalid. Received: " + tag);
                }
                // Traced: R.layout.activity_login maps to 7, the tag "layout/activity_login_0"
                // matches, and ActivityLoginBindingImpl is returned. It is built with the caller's
                // bindingComponent, which is passed straight through.
                case  7: {
                    if("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/activity_playing_0".equals(tag)) {
                        return new ActivityPlayingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_playing is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/activity_purchase_0".equals(tag)) {
                        return new ActivityPurchaseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
                }
                case  10: {
                    if("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  11: {
                    if("layout/activity_win_prize_0".equals(tag)) {
                        return new ActivityWinPrizeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_win_prize is invalid. Received: " + tag);
                }
                case  12: {
                    if("layout/adapter_ace_achievement_data_0".equals(tag)) {
                        return new AdapterAceAchievementDataBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_ace_achievement_data is invalid. Received: " + tag);
                }
                case  13: {
                    if("layout/adapter_achievement_name_0".equals(tag)) {
                        return new AdapterAchievementNameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_achievement_name is invalid. Received: " + tag);
                }
                case  14: {
                    if("layout/adapter_bronze_achievement_data_0".equals(tag)) {
                        return new AdapterBronzeAchievementDataBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_bronze_achievement_data is invalid. Received: " + tag);
                }
                // adapter_category and activity_category (case 3) differ only in their prefix, and
                // each id has its own index. A tag from one layout arriving under the other's id
                // therefore throws in that case.
                case  15: {
                    if("layout/adapter_category_0".equals(tag)) {
                        return new AdapterCategoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_category is invalid. Received: " + tag);
                }
                case  16: {
                    if("layout/adapter_conquer_achievement_data_0".equals(tag)) {
                        return new AdapterConquerAchievementDataBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_conquer_achievement_data is invalid. Received: " + tag);
                }
                case  17: {
                    if("layout/adapter_crown_achievement_data_0".equals(tag)) {
                        return new AdapterCrownAchievementDataBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_crown_achievement_data is invalid. Received: " + tag);
                }
                case  18: {
                    if("layout/adapter_diamond_achievement_data_0".equals(tag)) {
                        return new AdapterDiamondAchievementDataBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_diamond_achievement_data is invalid. Received: " + tag);
                }
                case  19: {
                    if("layout/adapter_gold_achievement_data_0".equals(tag)) {
                        return new AdapterGoldAchievementDataBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_gold_achievement_data is invalid. Received: " + tag);
                }
                case  20: {
                    if("layout/adapter_platinum_achievement_data_0".equals(tag)) {
                        return new AdapterPlatinumAchievementDataBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_platinum_achievement_data is invalid. Received: " + tag);
                }
                case  21: {
                    if("layout/adapter_purchase_store_0".equals(tag)) {
                        return new AdapterPurchaseStoreBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_purchase_store is invalid. Received: " + tag);
                }
                // adapter_purchase_store_item shares a prefix with adapter_purchase_store (case
                // 21). Because equals compares whole strings, "layout/adapter_purchase_store_0"
                // does not pass this case and throws.
                case  22: {
                    if("layout/adapter_purchase_store_item_0".equals(tag)) {
                        return new AdapterPurchaseStoreItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_purchase_store_item is invalid. Received: " + tag);
                }
                case  23: {
                    if("layout/adapter_silver_achievement_data_0".equals(tag)) {
                        return new AdapterSilverAchievementDataBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_silver_achievement_data is invalid. Received: " + tag);
                }
                case  24: {
                    if("layout/adapter_sub_word_0".equals(tag)) {
                        return new AdapterSubWordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_sub_word is invalid. Received: " + tag);
                }
                case  25: {
                    if("layout/adapter_win_prize_0".equals(tag)) {
                        return new AdapterWinPrizeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_win_prize is invalid. Received: " + tag);
                }
                case  26: {
                    // The tag text must repeat the layout name exactly as it is spelled in
                    // R.layout, because the check is plain string equality with no normalisation.
                    if("layout/dailog_progrss_bar_0".equals(tag)) {
                        return new DailogProgrssBarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dailog_progrss_bar is invalid. Received: " + tag);
                }
                case  27: {
                    if("layout/dialog_common_msg_0".equals(tag)) {
                        return new DialogCommonMsgBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_common_msg is invalid. Received: " + tag);
                }
                case  28: {
                    if("layout/dialog_link_redirect_0".equals(tag)) {
                        return new DialogLinkRedirectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_link_redirect is invalid. Received: " + tag);
                }
                case  29: {
                    if("layout/great_deal_dialog_0".equals(tag)) {
                        return new GreatDealDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for great_deal_dialog is invalid. Received: " + tag);
                }
                case  30: {
                    // multi_win_prize_dialog and win_prize_dialog (case 38) are separate entries,
                    // each accepting only its own full tag string.
                    if("layout/multi_win_prize_dialog_0".equals(tag)) {
                        return new MultiWinPrizeDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for multi_win_prize_dialog is invalid. Received: " + tag);
                }
                case  31: {
                    if("layout/no_internet_dialog_0".equals(tag)) {
                        return new NoInternetDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for no_internet_dialog is invalid. Received: " + tag);
                }
                case  32: {
                    if("layout/open_category_dialog_0".equals(tag)) {
                        return new OpenCategoryDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for open_category_dialog is invalid. Received: " + tag);
                }
                case  33: {
                    if("layout/open_level_dialog_0".equals(tag)) {
                        return new OpenLevelDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for open_level_dialog is invalid. Received: " + tag);
                }
                case  34: {
                    if("layout/pause_dialog_0".equals(tag)) {
                        return new PauseDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pause_dialog is invalid. Received: " + tag);
                }
                case  35: {
                    if("layout/progress_dialog_0".equals(tag)) {
                        return new ProgressDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
                }
                case  36: {
                    if("layout/puzzle_level_0".equals(tag)) {
                        return new PuzzleLevelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for puzzle_level is invalid. Received: " + tag);
                }
                case  37: {
                    if("layout/win_lose_dialog_0".equals(tag)) {
                        return new WinLoseDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for win_lose_dialog is invalid. Received: " + tag);
                }
                // Index 38 is the last one put into the table. Any later index needs its own case
                // added after this one, in the same shape.
                case  38: {
                    if("layout/win_prize_dialog_0".equals(tag)) {
                        return new WinPrizeDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for win_prize_dialog is invalid. Received: " + tag);
                }
            }
        }
        // Reached for ids absent from the table and for any stored index that has no case. Callers
        // must be prepared for a null result.
        return null;
    }

    /**
     * Overload for several root views under one layout id. It returns null at once for a null or
     * empty array. For a known id it checks only the first view's tag and throws when that tag is
     * missing.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This check runs before the table lookup, so an empty array yields null even for a known
        // id, without examining any view.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload: 0 means the id is not in the table.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is read. The other elements are neither inspected nor checked for
            // null, and a null first element with a known id fails with NullPointerException on
            // getTag.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same exception and message as the single-view path, so both overloads fail alike
                // on an untagged root.
                throw new RuntimeException("view must have a tag");
            }
        }
        // No binding object is created anywhere in this method. Every call that gets past the
        // checks above returns null.
        return null;
    }
}
