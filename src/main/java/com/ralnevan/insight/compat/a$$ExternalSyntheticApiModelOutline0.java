package com.ralnevan.insight.compat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;

import com.bytedance.adsdk.ugeno.Pdn.enB.Kjv;

import java.util.concurrent.CompletableFuture;

/**
 * Static helpers that each make one platform call, so callers avoid naming the newer API types
 * directly in their own method bodies.
 */
public final /* synthetic */ class a$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ AudioFocusRequest.Builder m(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static /* synthetic */ CompletableFuture m() {
        return new CompletableFuture();
    }

    public static /* synthetic */ void m_4() {
    }

    /**
     * Only sets the field; whether the decoder honours it depends on the options passed to the
     * decode call.
     */
    public static /* synthetic */ void m(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    public static /* synthetic */ void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }

    public static /* synthetic */ void m(Kjv kjv, int height) {
        kjv.setLineHeight(height);
    }

    public static /* synthetic */ void m$1() {
    }
}
