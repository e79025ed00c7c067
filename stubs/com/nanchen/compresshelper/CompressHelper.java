// Stand-in for CompressHelper (com.nanchen.compresshelper), which no registry serves: scales an image to at most 720x960 and writes it as a JPEG in the cache dir.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;
import java.io.FileOutputStream;

public class CompressHelper {
    private static final int MAX_W = 720, MAX_H = 960, QUALITY = 80;
    private final File dir;

    private CompressHelper(Context context) {
        dir = context.getCacheDir();
    }

    public static CompressHelper getDefault(Context context) {
        return new CompressHelper(context);
    }

    public File compressToFile(File file) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), o);
        int ow = o.outWidth, oh = o.outHeight;
        if (ow <= 0 || oh <= 0) return null;
        float scale = Math.min(1f, Math.min((float) MAX_W / ow, (float) MAX_H / oh));
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (scale * o.inSampleSize * 2 <= 1) o.inSampleSize *= 2;
        Bitmap b = BitmapFactory.decodeFile(file.getPath(), o);
        if (b == null) return null;
        int w = Math.max(1, Math.round(ow * scale)), h = Math.max(1, Math.round(oh * scale));
        if (b.getWidth() != w || b.getHeight() != h) b = Bitmap.createScaledBitmap(b, w, h, true);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File out = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        if (out.equals(file)) out = new File(dir, "c_" + out.getName());
        try (FileOutputStream os = new FileOutputStream(out)) {
            b.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } catch (Exception e) {
            return null;
        }
        return out;
    }
}
