/*
 * Sends analytics events to Firebase Analytics through one lazily created instance. The
 * constructor takes the analytics client from the context held by SmartConfig, and requireNonNull
 * throws if that context is still null. Both the one-argument report and reportPurchase pass
 * through report(String, Bundle).
 */
package com.evberen.mollie.smartPay;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garvotix.cn.core.SmartConfig;

import java.util.Objects;

public class FirebaseReportUtils {
    private static FirebaseAnalytics mFirebaseAnalytics;
    private static volatile FirebaseReportUtils instance;

    public static FirebaseReportUtils getInstance() {
        if (instance == null) {
            instance = new FirebaseReportUtils();
        }
        return instance;
    }

    private FirebaseReportUtils() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(Objects.requireNonNull(SmartConfig.INSTANCE.getContext()));
    }

    public void report(String eventKey, Bundle bundle) {
        // A null bundle becomes an empty one, so the event is still logged, just with no
        // parameters.
        if (bundle == null) {
            bundle = new Bundle();
        }
        mFirebaseAnalytics.logEvent(eventKey, bundle);
    }

    public void reportPurchase(String id, String currency, double price) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        // The item name is the id with a fixed prefix, so id "gold" gives "ProductName:gold".
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "ProductName:" + id);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, price);
        report(FirebaseAnalytics.Event.PURCHASE, bundle);
    }

    public void report(String eventKey) {
        report(eventKey, null);
    }
}
