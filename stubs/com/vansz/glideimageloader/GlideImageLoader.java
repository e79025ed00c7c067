// Stand-in for Transferee's GlideImageLoader (com.vansz.glideimageloader), which no registry serves: loads with Coil, the app's image library.
package com.vansz.glideimageloader;

import android.content.Context;
import android.widget.ImageView;
import coil.Coil;
import coil.request.ImageRequest;
import com.hitomi.tilibrary.loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {
    private final Context context;

    private GlideImageLoader(Context context) {
        this.context = context;
    }

    public static GlideImageLoader with(Context context) {
        return new GlideImageLoader(context);
    }

    @Override
    public void showImage(String imageUrl, ImageView imageView) {
        Coil.imageLoader(context).enqueue(new ImageRequest.Builder(context).data(imageUrl).placeholder(imageView.getDrawable()).target(imageView).build());
    }
}
