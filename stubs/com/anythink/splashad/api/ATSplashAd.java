// Stand-in for AnyThink's splash ad (com.anythink.splashad.api): loads at once; shown, it shows and is dismissed.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import com.anythink.core.api.ATAdInfo;

public class ATSplashAd {
    private final ATSplashExListener listener;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int timeout) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        if (listener != null) listener.onAdLoaded(false);
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * Adds nothing to the container; AnyThink's SDK shows the splash inside it.
     */
    public void show(Activity activity, ViewGroup container) {
        if (!ready) return;
        ready = false;
        if (listener == null) return;
        ATAdInfo info = new ATAdInfo();
        listener.onAdShow(info);
        listener.onAdDismiss(info, new ATSplashAdExtraInfo());
    }
}
