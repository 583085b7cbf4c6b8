/*
 * Wraps a store billing client for one activity. The constructor connects and, on success, reports
 * onConnected, loads product details into a map keyed by product id, then reports onSkusLoaded.
 * Purchases start with launchPurchase and finish in onPurchasesUpdated, which reports either a
 * purchase or an error. consumePurchase and release pass straight to the client.
 */
package com.calmelix.search.word.controller.billing;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.BillingClient;

import java.util.HashMap;

/**
 * Connects to the store, loads the product details and runs purchases for one screen. Every
 * outcome reaches the listener: a purchase that is not paid comes back as an error.
 */
public final class BillingController {

    public interface BillingListener {
        void onConnected();

        void onError(int responseCode, Throwable t);

        void onSkusLoaded();

        void onPurchase(String productId, BillingStatus billingStatus);
    }

    /**
     * A product as the store describes it; description is the JSON that model.ShopItem reads.
     */
    public static final class SkuInfo {
        public final String productId;
        public final String price;
        public final String description;

        SkuInfo(String productId, String price, String description) {
            this.productId = productId;
            this.price = price;
            this.description = description;
        }
    }

    private final BillingClient client;
    private final BillingListener listener;
    /**
     * Filled only after a successful connection. A later detail with the same product id replaces
     * the earlier one.
     */
    private final HashMap<String, SkuInfo> skus = new HashMap<>();

    public BillingController(Activity activity, String publicKey, BillingListener listener) {
        this.listener = listener;
        this.client = new BillingClient(activity, this::onPurchasesUpdated);
        client.startConnection(responseCode -> {
            if (responseCode != BillingClient.OK) {
                // After a failed connection, no details are queried and onSkusLoaded never fires.
                listener.onError(responseCode, null);
                return;
            }
            listener.onConnected();
            client.querySkuDetails(details -> {
                for (BillingClient.SkuDetails detail : details) {
                    skus.put(detail.productId, new SkuInfo(detail.productId, detail.price, detail.description));
                }
                listener.onSkusLoaded();
            });
        });
    }

    public final SkuInfo findSku(String productId) {
        // Returns null before onSkusLoaded, or for an id the store did not return.
        return skus.get(productId);
    }

    public final void launchPurchase(Activity activity, String productId) {
        client.launchBillingFlow(activity, productId);
    }

    private void onPurchasesUpdated(int responseCode, String productId) {
        if (responseCode == BillingClient.OK) {
            listener.onPurchase(productId, BillingStatus.PURCHASED);
        } else {
            // Errors from this path and from connecting always carry a null Throwable, so
            // listeners cannot rely on it.
            listener.onError(responseCode, null);
        }
    }

    /**
     * Purchases come back through the store's listener, never through activity results.
     */
    public final boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Always false, so a caller treats every activity result as not handled here.
        return false;
    }

    public final void consumePurchase(String productId) {
        client.consume(productId);
    }

    public final void release() {
        client.endConnection();
    }
}
