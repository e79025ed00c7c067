// Stand-in for ImagePicker (com.s.android.imagepicker), which no registry serves: opens the system image picker and hands back the picked image as a file.
package com.s.android.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePicker {
    public interface Listener {
        void onResult(File file);
    }

    private final FragmentActivity activity;
    private Listener listener;

    private ImagePicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static ImagePicker with(FragmentActivity activity) {
        return new ImagePicker(activity);
    }

    public ImagePicker asFile() {
        return this;
    }

    public ImagePicker setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void jumpToPicture() {
        PickFragment f = new PickFragment();
        f.listener = listener;
        activity.getSupportFragmentManager().beginTransaction().add(f, null).commitNowAllowingStateLoss();
    }

    public static class PickFragment extends Fragment {
        Listener listener;

        @Override
        public void onCreate(Bundle state) {
            super.onCreate(state);
            if (state == null) startActivityForResult(new Intent(Intent.ACTION_PICK)
                    .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), 1);
        }

        @Override
        public void onActivityResult(int code, int result, Intent data) {
            File file = null;
            if (result == Activity.RESULT_OK && data != null && data.getData() != null) {
                file = new File(requireContext().getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
                try (InputStream in = requireContext().getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                } catch (Exception e) {
                    file = null;
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener != null) listener.onResult(file);
        }
    }
}
