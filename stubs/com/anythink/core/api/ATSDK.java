// Stand-in for the AnyThink/TopOn ad SDK (com.anythink), which no registry serves: nothing to set up.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static void init(Context context, String appId, String appKey) {}
}
