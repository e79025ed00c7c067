// Stand-in for Transferee's TransferConfig (com.hitomi.tilibrary.transfer): the image to show and its loader.
package com.hitomi.tilibrary.transfer;

import android.widget.ImageView;
import com.hitomi.tilibrary.loader.ImageLoader;

public class TransferConfig {
    ImageLoader imageLoader;
    ImageView imageView;
    String url;

    public static Builder build() {
        return new Builder();
    }

    public static class Builder {
        private final TransferConfig config = new TransferConfig();

        public Builder setImageLoader(ImageLoader loader) {
            config.imageLoader = loader;
            return this;
        }

        public TransferConfig bindImageView(ImageView imageView, String url) {
            config.imageView = imageView;
            config.url = url;
            return config;
        }
    }
}
