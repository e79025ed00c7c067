// Stand-in for the Singular attribution SDK (com.singular.sdk), which no registry serves: accepts the calls and keeps nothing.
package com.singular.sdk;

import android.content.Context;
import com.android.billingclient.api.Purchase;

public class Singular {
    public static void init(Context context, SingularConfig config) {}

    public static void event(String name) {}

    public static void customRevenue(String eventName, String currency, double amount) {}

    public static void revenue(String currency, double amount, Purchase purchase) {}
}
