// Stand-in for the billing library, which no registry serves: it connects, and answers unpaid.
// No purchase is ever made here: only a test's own call to recordPurchase puts one in the store.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    /** What the store knows to be bought; empty unless a test records a purchase. */
    public static final List<Purchase> storePurchases = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Purchase recordPurchase(String sku) {
        Purchase purchase = new Purchase(sku, "token-" + storePurchases.size());
        storePurchases.add(purchase);
        return purchase;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Reports setup finished at once on the calling thread, whereas the library connects to Google
     * Play and calls back later.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public boolean isReady() {
        return ready;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new ArrayList<>(storePurchases));
    }

    /**
     * Answers at once with a bare SkuDetails per requested id and no store lookup, unlike the
     * library's asynchronous query.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku));
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    /** The flow ends unpaid, as if the user backed out of it. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        for (Purchase purchase : storePurchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase.acknowledged = true;
                code = BillingResponseCode.OK;
            }
        }
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(code));
    }

    public static class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static class SkuType {
        public static final String INAPP = "inapp";
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
