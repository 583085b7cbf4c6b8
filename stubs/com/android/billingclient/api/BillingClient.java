// Stand-in for Google Play Billing, which is not served here: the store the app's
// BillingController talks to. It lists the app's products with their prices and the JSON
// descriptions that model.ShopItem reads (st stars, di diamonds, bo bonus percent, ex extra, wo
// hints, wi win prizes), and answers every purchase unpaid: the buyer cancels. Only a test's own
// call to approvePurchase lets the next purchase of that product go through.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {

    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(int responseCode, String productId);
    }

    public interface StateListener {
        void onSetupFinished(int responseCode);
    }

    public interface SkuDetailsListener {
        void onSkuDetails(List<SkuDetails> details);
    }

    public static final class SkuDetails {
        public final String productId;
        public final String price;
        public final String description;

        SkuDetails(String productId, String price, String description) {
            this.productId = productId;
            this.price = price;
            this.description = description;
        }
    }

    private static final List<SkuDetails> PRODUCTS = Arrays.asList(
            product("word_search_most_pop_1", "$4.99", 1000, 0, 20, 0, 10, 2),
            product("word_search_special_offer_1", "$2.99", 500, 0, 10, 0, 5, 1),
            product("word_search_pack_with_bonus_1", "$1.99", 300, 0, 10, 0, 0, 0),
            product("star_simple_pack_1", "$0.99", 100, 0, 0, 0, 0, 0),
            product("star_simple_pack_2", "$1.99", 250, 0, 0, 0, 0, 0),
            product("star_simple_pack_3", "$3.99", 600, 0, 0, 0, 0, 0),
            product("word_search_most_pop_2", "$4.99", 0, 100, 20, 0, 10, 2),
            product("word_search_special_offer_2", "$2.99", 0, 50, 10, 0, 5, 1),
            product("word_search_pack_with_bonus_2", "$1.99", 0, 30, 10, 0, 0, 0),
            product("diamond_simple_pack_1", "$0.99", 0, 10, 0, 0, 0, 0),
            product("diamond_simple_pack_2", "$1.99", 0, 25, 0, 0, 0, 0),
            product("diamond_simple_pack_3", "$3.99", 0, 60, 0, 0, 0, 0),
            product("win_prize", "$0.99", 0, 0, 0, 0, 0, 3),
            product("hint_item", "$0.99", 0, 0, 0, 0, 10, 0),
            product("remove_ad", "$1.99", 0, 0, 0, 0, 0, 0),
            product("open_category1", "$0.99", 0, 0, 0, 0, 0, 0));

    private static final Set<String> approved = new HashSet<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;
    private boolean connected;

    /**
     * Takes its listener directly here, whereas the library builds clients through newBuilder.
     */
    public BillingClient(Context context, PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    private static SkuDetails product(String id, String price, int stars, int diamonds, int bonus, int extra, int hints, int prizes) {
        String json = "{\"skuID\":\"" + id + "\",\"st\":" + stars + ",\"di\":" + diamonds + ",\"bo\":" + bonus
                + ",\"ex\":" + extra + ",\"wo\":" + hints + ",\"wi\":" + prizes + "}";
        return new SkuDetails(id, price, json);
    }

    /** Test-only: the next purchase of productId is paid. */
    public static void approvePurchase(String productId) {
        approved.add(productId);
    }

    /**
     * Always succeeds with OK on the main looper, whereas the library's connection to Play can
     * fail or drop.
     */
    public void startConnection(StateListener listener) {
        connected = true;
        handler.post(() -> listener.onSetupFinished(OK));
    }

    public void querySkuDetails(SkuDetailsListener listener) {
        handler.post(() -> listener.onSkuDetails(new ArrayList<>(PRODUCTS)));
    }

    public void launchBillingFlow(Activity activity, String productId) {
        boolean paid = connected && approved.remove(productId);
        handler.post(() -> purchasesListener.onPurchasesUpdated(paid ? OK : USER_CANCELED, productId));
    }

    /**
     * Does nothing here, whereas the library consumes the purchase so the product can be bought
     * again.
     */
    public void consume(String productId) {
    }

    public void endConnection() {
        connected = false;
    }
}
