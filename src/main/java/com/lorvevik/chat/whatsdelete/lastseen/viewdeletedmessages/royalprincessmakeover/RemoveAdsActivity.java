/*
 * Runs a one-time in-app purchase that removes ads, using Google Play Billing from the button
 * click through to acknowledgement. onCreate builds the BillingClient with this activity as its
 * purchase listener and starts the connection. A tap on the remove-ads button queries the single
 * product, shows its price and launches the purchase flow. Play then calls onPurchasesUpdated,
 * which hands each purchase to handlePurchase for acknowledgement. The SharedPref flag read by
 * getFullAds decides which of two panels is visible, and every branch that changes the flag also
 * swaps the panels to match it.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class RemoveAdsActivity extends LocaleAwareCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {
    LinearLayout ad_view;
    TextView priceText;
    TextView premium_view;
    SharedPref sharedPref;
    private BillingClient billingClient;
    private final List<Purchase> mPurchases = new ArrayList<>();
    /**
     * Product id used both in the details query and to recognise the purchase in the
     * acknowledgement callback.
     */
    String ITEM_SKU = "remove_ads";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_remove_ads);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        sharedPref = new SharedPref(this);
        findViewById(R.id.remove_ads).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        ad_view = findViewById(R.id.remove_view);
        priceText = findViewById(R.id.price);
        premium_view = findViewById(R.id.ad_free);
        // A true flag from getFullAds means ads are still on, so the remove-ads panel (ad_view) is
        // shown; false shows the ad-free panel (premium_view) instead.
        if (sharedPref.getFullAds()) {
            premium_view.setVisibility(View.GONE);
            ad_view.setVisibility(View.VISIBLE);
        } else {
            premium_view.setVisibility(View.VISIBLE);
            ad_view.setVisibility(View.GONE);
        }
        // The billing library requires pending purchases to be enabled before build. setListener
        // routes every purchase result to onPurchasesUpdated on this activity.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();

        // The connection completes asynchronously and its outcome is only logged or toasted. A tap
        // made before setup finishes reaches the query callback with a non-OK code and lands in
        // the log-only branch.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.i("TAG", "billing connected");
                } else {
                    Log.i("TAG", "failed to connect");
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Toast.makeText(RemoveAdsActivity.this, "billing retry", Toast.LENGTH_SHORT).show();
                Log.i("TAG", "billing retry");
            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Acts only on purchases in the PURCHASED state that are not yet acknowledged, so pending
     * purchases and already-acknowledged ones pass through unchanged. The acknowledgement is
     * asynchronous, and the UI changes only inside its callback.
     */
    void handlePurchase(Purchase purchase) {

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams
                        .newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                // When the acknowledged purchase contains ITEM_SKU, setFullAds(false) stores the
                // ad-free state and the panels swap to show premium_view.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                    if (purchase.getSkus().contains(ITEM_SKU)) {
                        Toast.makeText(this, "enjoy ad free version", Toast.LENGTH_SHORT).show();
                        Log.i("TAG", "ad free done");

                        sharedPref.setFullAds(false);
                        premium_view.setVisibility(View.VISIBLE);
                        ad_view.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.remove_ads:
                Log.i("TAG", "click");
                List<String> skuList = new ArrayList<>();
                skuList.add(ITEM_SKU);
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                // Requests details for the one INAPP id. The result arrives in the lambda, not on
                // return.
                billingClient.querySkuDetailsAsync(params.build(),
                        (billingResult, skuDetailsList) -> {
                            // Process the result.
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                                // priceText is overwritten on each pass, so it ends up showing the
                                // price of the last entry in the list.
                                for (SkuDetails skuDetails : skuDetailsList) {
                                    String sku = skuDetails.getSku();
                                    String price = skuDetails.getPrice();
                                    priceText.setText("" + price);
                                    Log.i("TAG", "sku: " + skuDetails.getSku());
                                    Log.i("TAG", "desc: " + skuDetails.getDescription());
                                    Log.i("TAG", "title: " + skuDetails.getTitle());
                                    Log.i("TAG", "price: " + skuDetails.getPrice());
                                }

                                // The flow is launched with the first entry only. An empty list
                                // means the id was not found, and nothing is launched.
                                if (skuDetailsList.size() > 0) {
                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                    // Inside the lambda, this still refers to the activity, which
                                    // launchBillingFlow needs as its host.
                                    billingClient.launchBillingFlow(this, flowParams);
                                }

                            } else {
                                Log.i("TAG", "not responding");
                            }
                        }
                );
                break;
            case R.id.cancel:
                finish();
                break;

        }
    }


    /**
     * Outcome of the purchase flow. For OK with a list, every purchase goes to handlePurchase. For
     * USER_CANCELED, the flag is set to true and the remove-ads panel is shown. For
     * ITEM_ALREADY_OWNED, the flag is set to false and the ad-free panel is shown without
     * acknowledging anything. Any other code leaves the flag and the panels unchanged.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            sharedPref.setFullAds(true);
            premium_view.setVisibility(View.GONE);
            ad_view.setVisibility(View.VISIBLE);
        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            sharedPref.setFullAds(false);
            premium_view.setVisibility(View.VISIBLE);
            ad_view.setVisibility(View.GONE);
        }
    }

}
