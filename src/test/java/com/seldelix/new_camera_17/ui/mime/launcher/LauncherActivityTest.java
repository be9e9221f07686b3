/*
 * The launch: the consent dialog on a fresh install (agree, disagree, the two links) and no dialog
 * once consent is stored.
 */
package com.seldelix.new_camera_17.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.seldelix.new_camera_17.common.App;
import com.seldelix.new_camera_17.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.prefs.PrivacyPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * Each test builds its own LauncherActivity on fresh Robolectric app state, so the consent flag
 * starts unset unless the test stores it first.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * setup runs create, start and resume, and idling the main looper then lets posted work, such
     * as showing the dialog or handing over to the next screen, happen before the test looks.
     */
    private LauncherActivity launch() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void tap(Dialog dialog, String text) {
        ArrayList<View> views = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the label, ignoring case, so "同意"
        // also finds the "不同意" button; the exact contentEquals check below keeps only the view
        // whose whole text is the label.
        dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (text.contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        // Idling after the click lets anything the click posted run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeStoresConsentAndOpensTheMainScreen() {
        LauncherActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        tap(dialog, "同意");

        // Agreeing both stores consent and starts MainActivity, and the launcher finishes itself.
        assertTrue(PrivacyPrefs.isAgreed(activity));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeExitsTheApp() {
        LauncherActivity activity = launch();
        tap(ShadowDialog.getLatestDialog(), "不同意");

        // Disagreeing stores nothing and starts no screen, and the launcher still finishes.
        assertFalse(PrivacyPrefs.isAgreed(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksOpenThePrivacyPolicyAndTheAgreement() {
        LauncherActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Each link starts UserPrivacyOrAgreementActivity with a "type" extra that tells which
        // text to show, and passes the app's channel as "channelType".
        tap(dialog, "《隐私政策》");
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.CHANNEL, privacy.getStringExtra("channelType"));

        tap(dialog, "《用户协议》");
        assertEquals("agreement", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));
        // The links leave the dialog showing, so it can still be answered after reading.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void onceAgreedTheLaunchGoesStraightOn() {
        // Storing consent before the launch stands for a later start after an earlier agree.
        PrivacyPrefs.setAgreed(ApplicationProvider.getApplicationContext(), true);
        LauncherActivity activity = launch();

        // A null latest dialog means none was shown at all during this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
