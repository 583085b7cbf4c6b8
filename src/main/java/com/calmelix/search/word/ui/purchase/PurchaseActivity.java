/*
 * Runs the in-app store screen. onActivityReady starts a BillingController; its onSkusLoaded
 * callback builds the catalog, merges store SKU details into it and shows it, and its onPurchase
 * callback rewards the player. Player data and the remaining win prizes arrive separately through
 * onUserDataLoaded and onWinPrizesLoaded and are kept in fields that grantProduct and
 * drawWinPrizes read and update. Rewards other than ad removal come only from entries in skus, the
 * catalog items matched with store details. The progress indicator stays up until SKUs load or
 * billing reports an error.
 */
package com.calmelix.search.word.ui.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.calmelix.search.word.R;
import com.calmelix.search.word.base.BaseBindingActivity;
import com.calmelix.search.word.binding.ActivityPurchaseBinding;
import com.calmelix.search.word.controller.billing.BillingController;
import com.calmelix.search.word.controller.billing.BillingStatus;
import com.calmelix.search.word.db.entity.UserData;
import com.calmelix.search.word.db.entity.WinPrize;
import com.calmelix.search.word.dialog.GreatDealDialog;
import com.calmelix.search.word.dialog.MultiWinPrizeDialog;
import com.calmelix.search.word.model.ShopItem;
import com.calmelix.search.word.prefs.PrefsKt;
import com.calmelix.search.word.util.GameUtilsKt;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PurchaseActivity
    extends BaseBindingActivity<ActivityPurchaseBinding>
    implements View.OnClickListener
{
    /**
     * Prizes still available to draw: replaced by the loaded list, then shrunk as prizes are
     * drawn.
     */
    private ArrayList<WinPrize> winPrize = new ArrayList<>();
    /**
     * Holds only the latest draw; it is cleared at the start of every drawWinPrizes call and
     * handed to the prize dialog.
     */
    private final ArrayList<WinPrize> pendingPrizes = new ArrayList<>();
    /**
     * Catalog items rebuilt from store descriptions in populateStore; onPurchase looks up
     * purchased ids here.
     */
    private ArrayList<ShopItem> skus = new ArrayList<>();

    /**
     * Null until onUserDataLoaded runs; grantProduct changes balances only once it is set.
     */
    private UserData userData;

    private BillingController billing;
    private MultiWinPrizeDialog prizeDialog;
    private GreatDealDialog productDialog;

    public PurchaseActivity() {
        super(R.layout.activity_purchase);
    }

    /**
     * Adds a purchased pack to the player's balances and saves them. It then draws the pack's win
     * prizes without a dialog and shows the purchase dialog.
     */
    private void grantProduct(final ShopItem item) {
        var bonus = 0L;
        // Bonus is a percentage of the pack's stars, or of its diamonds when it has no stars,
        // using integer division. Bonus 20 on stock 500 adds 100, but bonus 15 on stock 10 adds
        // only 1.
        if (item.getBonus() > 0) {
            bonus = item.getBonus() * (item.getStock() != 0 ? item.getStock() : item.getDiscount()) / 100;
        }

        var userData = this.userData;
        if (userData != null) {
            // A pack with stock never adds its discount. Expiry and bonus go to whichever currency
            // applies, the total rises by the same amount as the spendable balance, and a missing
            // count starts from 0.
            if (item.getStock() != 0) {
                var stars = userData.getStars();
                userData.setStars(
                    (stars == null ? 0 : stars) + item.getStock() +
                        item.getExpiry() + bonus);

                var totalStars = userData.getTotalStars();
                userData.setTotalStars(
                    (totalStars == null ? 0 : totalStars) + item.getStock() +
                        item.getExpiry() + bonus);
            } else if (item.getDiscount() != 0) {
                var diamonds = userData.getDiamonds();
                userData.setDiamonds(
                    (diamonds == null ? 0 : diamonds) + item.getDiscount() +
                        item.getExpiry() + bonus);

                var totalDiamonds = userData.getTotalDiamonds();
                userData.setTotalDiamonds(
                    (totalDiamonds == null ? 0 : totalDiamonds) + item.getDiscount() +
                        item.getExpiry() + bonus);
            }

            // Hints (worth) are added for every pack, even one with neither stock nor discount.
            var hints = userData.getHints();
            userData.setHints((hints == null ? 0 : hints) + item.getWorth());

            getUserDataRepository().saveData(userData);
        }

        // Runs whether or not userData is loaded. showDialog is false, so only the purchase dialog
        // below appears.
        drawWinPrizes(item.getWins(), false);
        // Kept in a field so its own button callback can play feedback and dismiss it.
        productDialog = new GreatDealDialog(getActivity(),
                                            item,
                                            view -> {
                                                playFeedback();
                                                if (productDialog != null) {
                                                    productDialog.dismissIfShowing();
                                                }
                                            });
        if (productDialog != null) productDialog.showIfPossible();
    }

    private void drawWinPrizes(final int prizes, final boolean showDialog) {
        pendingPrizes.clear();
        // Draws up to prizes entries, each marked with order 1, saved, and removed from winPrize
        // so it cannot be drawn twice. For example, asking for 3 with 2 left draws 2, and asking
        // for 0 or fewer draws none.
        final var max = Math.min(prizes, winPrize.size());
        if (max > 0) {
            int i = 0;
            do {
                ++i;
                if (!winPrize.isEmpty()) {
                    // Shuffling before each take picks a random remaining prize instead of always
                    // the first one loaded.
                    Collections.shuffle(winPrize);
                    winPrize.get(0).setOrder(1);

                    getWinPrizeRepository().saveItem(winPrize.get(0));
                    pendingPrizes.add(winPrize.get(0));
                    winPrize.remove(0);
                }
            } while (i < max);
        }

        // The dialog appears only when asked for and when at least one prize was drawn. Its
        // callback reacts only to String info, by dismissing the dialog.
        if (pendingPrizes.size() > 0 && showDialog) {
            prizeDialog = null;
            prizeDialog = new MultiWinPrizeDialog(
                this.getActivity(),
                pendingPrizes,
                getResources().getString(R.string.winning_prize),
                getResources().getString(R.string.ok),
                "",
                (view, info) -> {
                    if (info instanceof String) {

                        playFeedback();
                        if (prizeDialog != null) {
                            prizeDialog.dismissIfShowing();
                        }
                    }
                }
            );
            if (prizeDialog != null) prizeDialog.showIfPossible();
        }
    }

    private void populateStore() {
        var data = ProductCatalog.buildSections();

        //combine market skus
        for (var section : data) {
            for (var item : section.getItems()) {
                // An entry is matched only when its SKU id is non-empty and billing knows a
                // product for it with a non-empty description, which is then parsed as JSON into a
                // ShopItem.
                if (item.getSkuId().length() > 0) {
                    var info = billing != null
                        ? billing.findSku(item.getSkuId())
                        : null;
                    if (info != null && info.description.length() > 0) {
                        //description contains store infos, overwrite exist item
                        var result =
                            new Gson().fromJson(info.description, ShopItem.class);
                        if (result != null) {
                            // Price and id are taken from the store product, overriding anything
                            // the description's JSON held.
                            result.setPrice(info.price);
                            result.setSkuId(info.productId);
                            // Replacing with set inside the for-each keeps the list's size
                            // unchanged, so the iteration over the section carries on.
                            section.getItems()
                                .set(section.getItems().indexOf(item), result);

                            // Only merged items reach skus, the list onPurchase searches for
                            // rewards.
                            skus.add(result);
                        }
                    }
                }
            }
        }

        //populate store objects
        getBinding().dataList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // One callback serves every product tile. Rapid repeat taps are ignored, and a ShopItem
        // tap starts the store purchase for its SKU.
        getBinding().dataList.setAdapter(new SectionAdapter(getActivity(), data,
                                                             (view, item) -> {
                                                                 if (GameUtilsKt.isDoubleClick())
                                                                     return;

                                                                 playFeedback();
                                                                 if (item instanceof ShopItem && billing != null) {
                                                                     billing.launchPurchase(getActivity(), ((ShopItem) item).getSkuId());
                                                                 }
                                                             }))
        ;
        // Hides the progress shown since onActivityReady.
        setProgressVisible(false);
    }

    public final void showRemoveAdDialog() {
        showMessageDialog(getResources().getString(R.string.remove_ad),
                          getResources().getString(R.string.success_remove_ad),
                          getResources().getString(R.string.ok));
    }

    @Override
    protected void onActivityResult(
        final int requestCode, final int resultCode,
        final Intent data)
    {
        //noinspection ConstantConditions
        if (!billing.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(final View view) {
        playFeedback();
        // Back and next both close the screen; taps on other views only play feedback.
        if (Intrinsics.areEqual(view, getBinding().backButton) || Intrinsics.areEqual(view, getBinding().nextButton)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases billing before the base teardown; billing is still null if the screen is
        // destroyed before onActivityReady.
        if (billing != null) {
            billing.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onUserDataLoaded(final UserData userDataEntity) {
        super.onUserDataLoaded(userDataEntity);

        userData = userDataEntity;
    }

    @Override
    protected void onWinPrizesLoaded(final ArrayList<WinPrize> winPrizeEntities) {
        super.onWinPrizesLoaded(winPrizeEntities);

        winPrize = winPrizeEntities;
    }

    @Override
    public void onActivityReady(final Bundle savedInstanceState) {

        getBinding().setClickListener(this);
        // Progress stays visible until onSkusLoaded fills the store or onError hides it;
        // onConnected does nothing, so the store waits for SKUs.
        setProgressVisible(true);

        billing = new BillingController(this,
                                        "",
                                        new BillingController.BillingListener() {
                                            @Override
                                            public void onConnected() {
                                            }

                                            @Override
                                            public void onError(
                                                final int responseCode, final Throwable t)
                                            {
                                                setProgressVisible(false);
                                            }

                                            @Override
                                            public void onSkusLoaded() {
                                                populateStore();
                                            }

                                            @Override
                                            public void onPurchase(
                                                final String productId, final BillingStatus billingStatus)
                                            {
                                                // Ad removal is stored in prefs as 2 and returns
                                                // before consumePurchase, so that purchase is never
                                                // consumed and grants no currency.
                                                if (StringsKt.equals(productId, ProductCatalog.REMOVE_AD, true)) {
                                                    PrefsKt.setAds(getPrefs(), 2);

                                                    showRemoveAdDialog();
                                                    return;
                                                }

                                                // Every other product is consumed, then rewarded
                                                // once for each entry in skus with the same id.
                                                if (billing != null) {
                                                    billing.consumePurchase(productId);
                                                }

                                                ArrayList<ShopItem> items;
                                                // The win-prize product draws prizes with the prize
                                                // dialog shown; every other product goes through
                                                // grantProduct, which draws its prizes without one.
                                                if (StringsKt.equals(productId, ProductCatalog.WIN_PRIZE, true)) {
                                                    items = new ArrayList<>();
                                                    for (var it : skus) {
                                                        if (Intrinsics.areEqual(it.getSkuId(), productId)) {
                                                            items.add(it);
                                                        }
                                                    }

                                                    for (var item : items) {
                                                        drawWinPrizes(item.getWins(), true);
                                                    }

                                                } else {
                                                    items = new ArrayList<>();
                                                    for (var it : skus) {
                                                        if (Intrinsics.areEqual(it.getSkuId(), productId)) {
                                                            items.add(it);
                                                        }
                                                    }

                                                    for (var item : items) {
                                                        grantProduct(item);
                                                    }
                                                }
                                            }
                                        });
    }
}
