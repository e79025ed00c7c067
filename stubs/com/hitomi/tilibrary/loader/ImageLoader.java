// Stand-in for Transferee's ImageLoader (com.hitomi.tilibrary.loader): loads an image URL into a view.
package com.hitomi.tilibrary.loader;

import android.widget.ImageView;

public interface ImageLoader {
    void showImage(String imageUrl, ImageView imageView);
}
