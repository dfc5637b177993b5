/*
 * Runs the answer screen and the one-time in-app purchase that turns ads off. onCreate names the
 * item on the shared preferences object and connects the billing client. Once connected, owned
 * purchases are replayed through handlePurchase and the item's store details are fetched into
 * skuDetailsListToUse. startPurchaseProcess, triggered by the fragment's remove-ads button,
 * launches the purchase from those details. The result comes back through onPurchasesUpdated to
 * the same handlePurchase, which writes the ad flag the screens read.
 */
package com.gmail.cjpthoughts.telugucrossword;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public class Answer extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Built in onCreate with this activity as purchase listener; every billing call needs
     * startBillingClient to have connected it first.
     */
    private BillingClient mBillingClient;

    ApplicationPreferences applicationPreferences;

    /**
     * Stays null until the store answers the details query; while it is null startPurchaseProcess
     * does nothing.
     */
    List<SkuDetails> skuDetailsListToUse;
    List<String> skuList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);

        applicationPreferences = ApplicationPreferences.GetInstance(getApplicationContext());
        // Set on the shared singleton, so handlePurchase and other readers of InAppPurchaseName
        // see this name.
        applicationPreferences.InAppPurchaseName = "telugu_crossword_no_ads";

        skuList.add(applicationPreferences.InAppPurchaseName);

        // The listener must be set before build, because results of launchBillingFlow arrive only
        // through onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();

        startBillingClient();
    }


    private void startBillingClient(){
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // On any other setup result nothing is queried, so the ad flag keeps its stored
                // value and skuDetailsListToUse stays null.
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // The billing client is ready. You can query purchases here.
                    Purchase.PurchasesResult purchaseResult = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
                    List<Purchase> purchases =purchaseResult.getPurchasesList();
                    // Applies each purchase the store reports as owned to the ad flag; with none,
                    // the flag is left as stored.
                    for (Purchase purchase :purchases) {
                        handlePurchase(purchase);
                    }

                    // Query after getting whether ads removed or not
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                    // The reply lands asynchronously, so a purchase attempt made before it arrives
                    // finds the list still null.
                    mBillingClient.querySkuDetailsAsync(params.build(),
                            new SkuDetailsResponseListener() {
                                @Override
                                public void onSkuDetailsResponse(BillingResult billingResult,
                                                                 List<SkuDetails> skuDetailsList) {
                                    skuDetailsListToUse = skuDetailsList;
                                }
                            });
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                // Try to restart the connection on the next request to
                // Google Play by calling the startConnection() method.
            }
        });
    }

    /**
     * When ready with details, launches the flow for each entry whose product id matches the item.
     * When ready with an empty list, shows a retry toast. When not ready, shows the toast and
     * reconnects, so the user must tap again after the connection is up.
     */
    public void startPurchaseProcess(){
        // Start purchase flow
        if(mBillingClient.isReady()) {
            if (skuDetailsListToUse != null) {
                if (skuDetailsListToUse.size() > 0) {
                    for (SkuDetails skuDetail : skuDetailsListToUse) {
                        if (skuDetail.getSku().equals(applicationPreferences.InAppPurchaseName)) {
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetail).build();
                            mBillingClient.launchBillingFlow(this, flowParams);
                        }
                    }
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please try after sometime!", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        }
        else {
            Toast toast = Toast.makeText(getApplicationContext(), "Please try after sometime!", Toast.LENGTH_SHORT);
            toast.show();
            startBillingClient();
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // A cancelled or failed purchase, or a null list, leaves the ad flag unchanged.
        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for(Purchase purchase : list) {
                handlePurchase(purchase);
            }
        }
    }

    /**
     * Only a completed purchase of the named item turns ads off; any other product or a pending
     * state writes ads back on. Example: a PURCHASED purchase with the matching id stores the
     * removed flag, then sends one acknowledgement if it is not yet acknowledged.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getSku().equals(applicationPreferences.InAppPurchaseName)
                && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            applicationPreferences.setShowAds(false);
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build();
                // The acknowledgement result is not checked; the ad flag has already been written
                // before this call.
                mBillingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    }
                });
            }
        }
        else {
            applicationPreferences.setShowAds(true);
        }
    }
}
