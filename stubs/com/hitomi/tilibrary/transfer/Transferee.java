// Stand-in for Transferee (com.hitomi.tilibrary.transfer), which no registry serves: shows the bound image full screen until tapped.
package com.hitomi.tilibrary.transfer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

public class Transferee {
    private final Context context;
    private TransferConfig config;
    private Dialog dialog;

    private Transferee(Context context) {
        this.context = context;
    }

    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    public Transferee apply(TransferConfig config) {
        this.config = config;
        return this;
    }

    /**
     * Opens with no transition from the bound view and closes with none, unlike Transferee.
     */
    public void show() {
        if (config == null || (dialog != null && dialog.isShowing())) return;
        ImageView image = new ImageView(context);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (config.imageView != null) image.setImageDrawable(config.imageView.getDrawable());
        Dialog d = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        d.setContentView(image);
        image.setOnClickListener(v -> d.dismiss());
        if (config.imageLoader != null) config.imageLoader.showImage(config.url, image);
        dialog = d;
        d.show();
    }

    public void destroy() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }
}
