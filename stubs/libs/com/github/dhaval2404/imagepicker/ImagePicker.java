// Stand-in for the ImagePicker library (com.github.dhaval2404.imagepicker, not served here): start()
// opens the system image picker (ACTION_GET_CONTENT, images) through the fragment, whose
// onActivityResult gets the answer; getFile/getFilePath turn that answer into a file in the app's
// cache, shrunk to the builder's maxResultSize and compress limit, and getError reads the error text.
package com.github.dhaval2404.imagepicker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ImagePicker {
    /** Result code of a pick that failed; the Intent then carries the message (see getError). */
    public static final int RESULT_ERROR = 64;
    /** Request code that start() uses. */
    public static final int REQUEST_CODE = 2404;

    static final String EXTRA_FILE_PATH = "extra.file_path";
    static final String EXTRA_ERROR = "extra.error";

    // Settings of the last start(), used when the picked image is copied into the cache.
    private static Context appContext;
    private static int maxWidth;
    private static int maxHeight;
    private static long maxSizeKb;

    private ImagePicker() {
    }

    public interface ImageProviderInterceptor {
        void onImageProvider(ImageProvider imageProvider);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    /** The picked image's path: the path extra, a file Uri's path, or a cache copy of a content Uri. */
    public static String getFilePath(Intent data) {
        if (data == null) return null;
        String path = data.getStringExtra(EXTRA_FILE_PATH);
        if (path != null) return path;
        Uri uri = data.getData();
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) {
            path = uri.getPath();
        } else {
            // The stub copies a content Uri into the cache here, on the first call, using the
            // settings of the latest start(); the library instead reads the path that its own
            // picker activity already wrote. The path is stored back into the Intent, so later
            // calls reuse the same copy.
            File copy = copyToCache(uri);
            path = copy == null ? null : copy.getAbsolutePath();
        }
        if (path != null) data.putExtra(EXTRA_FILE_PATH, path);
        return path;
    }

    public static File getFile(Intent data) {
        String path = getFilePath(data);
        return path == null ? null : new File(path);
    }

    public static String getError(Intent data) {
        String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        return error != null ? error : "Unknown Error!";
    }

    private static File copyToCache(Uri uri) {
        Context context = appContext;
        if (context == null) return null;
        File dir = new File(context.getCacheDir(), "image_picker");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException | SecurityException e) {
            return null;
        }
        shrink(file);
        return file;
    }

    /** Rescales the image to fit maxWidth x maxHeight and re-encodes it below maxSizeKb, if needed. */
    private static void shrink(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        int width = bounds.outWidth;
        int height = bounds.outHeight;
        if (width <= 0 || height <= 0) return; // not a decodable image: keep it as it is
        boolean tooLarge = maxWidth > 0 && maxHeight > 0 && (width > maxWidth || height > maxHeight);
        boolean tooHeavy = maxSizeKb > 0 && file.length() > maxSizeKb * 1024;
        if (!tooLarge && !tooHeavy) return;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (tooLarge && (width / (options.inSampleSize * 2) >= maxWidth && height / (options.inSampleSize * 2) >= maxHeight)) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) return;
        if (tooLarge && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        byte[] bytes = null;
        for (int quality = 90; quality >= 10; quality -= 10) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, buffer);
            bytes = buffer.toByteArray();
            if (maxSizeKb <= 0 || bytes.length <= maxSizeKb * 1024) break;
        }
        if (bytes == null || bytes.length == 0) return;
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException ignored) {
            // the unshrunk copy stays
        }
    }

    public static final class Builder {
        private final Fragment fragment;
        private int width;
        private int height;
        private long sizeKb;
        private ImageProviderInterceptor interceptor;

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        /** Largest size of the result, in KB. */
        public Builder compress(int maxSize) {
            this.sizeKb = maxSize;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setImageProviderInterceptor(ImageProviderInterceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        /** Opens the system picker; only the gallery is offered here. */
        public void start() {
            Context context = fragment.requireContext();
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            maxWidth = width;
            maxHeight = height;
            maxSizeKb = sizeKb;
            // Here the interceptor always hears GALLERY, before anything is picked. In the library
            // it is called with the source the user chooses in its camera-or-gallery dialog, which
            // this stub never shows.
            if (interceptor != null) interceptor.onImageProvider(ImageProvider.GALLERY);
            // The stub opens the system picker directly. The library starts its own picker
            // activity, which prepares the image and returns it under the file path extra.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/png", "image/jpg", "image/jpeg"});
            try {
                fragment.startActivityForResult(intent, REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                // When no app can take the picker Intent, this stub gives the error straight to
                // the fragment's onActivityResult, with REQUEST_CODE and RESULT_ERROR.
                fragment.onActivityResult(REQUEST_CODE, RESULT_ERROR,
                        new Intent().putExtra(EXTRA_ERROR, "No app here can pick an image"));
            }
        }
    }
}
