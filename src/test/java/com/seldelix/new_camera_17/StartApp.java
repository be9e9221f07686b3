/*
 * The start command (see README): starts the app under Robolectric the way Android's launcher
 * does. On a fresh install it starts the manifest's MAIN/LAUNCHER activity, agrees in the consent
 * dialog, lets the splash stand-in hand over, and writes a PNG of each screen it passes (the
 * consent dialog, the main screen on each of its tabs) to target/screens, printing the name of the
 * activity showing. Its name keeps it out of the default test run.
 */
package com.seldelix.new_camera_17;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private final File screens = new File("target/screens");

    @Test
    public void start() throws Exception {
        // The device's storage, as a phone with 64 GB, 20 GB free would report it.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 * 1024 * 1024, 5 * 1024 * 1024, 5 * 1024 * 1024);
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo launcherInfo = context.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(context, launcherInfo.activityInfo.name);
        Activity launcher = show(launch);

        Dialog consent = ShadowDialog.getLatestDialog();
        save(consent.getWindow().getDecorView(), "1-consent");
        find(consent.getWindow().getDecorView(), TextView.class, "同意").get(0).performClick();
        idle();

        Activity main = show(shadowOf(launcher).getNextStartedActivity());
        List<RadioButton> tabs = find(main.getWindow().getDecorView(), RadioButton.class, null);
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).performClick();
            idle();
            save(main.getWindow().getDecorView(), "2-main-tab-" + (i + 1));
        }
    }

    private Activity show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        System.out.println("showing: " + activity.getClass().getName());
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> List<T> find(View view, Class<T> type, String text) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type, text));
            }
        }
        return found;
    }

    private void save(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        screens.mkdirs();
        File file = new File(screens, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file);
    }
}
