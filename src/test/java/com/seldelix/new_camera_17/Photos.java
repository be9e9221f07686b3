/*
 * Test helpers for the photo tools: a photo made as a PNG file of one colour, a view drawn into a
 * bitmap, and waiting for work that other threads hand to the main thread.
 */
package com.seldelix.new_camera_17;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

public final class Photos {
    private Photos() {
    }

    public static String png(Context context, String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(context.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    public static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Whether the two colours are alike, allowing for JPEG loss. */
    public static boolean near(int expected, int actual) {
        return Math.abs(((expected >> 16) & 255) - ((actual >> 16) & 255)) < 40
                && Math.abs(((expected >> 8) & 255) - ((actual >> 8) & 255)) < 40
                && Math.abs((expected & 255) - (actual & 255)) < 40;
    }
}
