/*
 * Bitmap loading through Glide for the collage screen: a picture scaled to about the asked size.
 * getCacheBitmap blocks until the bitmap is ready, so it is called off the main thread.
 */
package com.seldelix.new_camera_17.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;

public class GlideEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        return INSTANCE;
    }

    public Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception {
        return Glide.with(context).asBitmap().load(uri).submit(width, height).get();
    }
}
