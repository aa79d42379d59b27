/*
 * Robolectric tests for the consent dialog that DealActivity shows at launch. Pressing the
 * negative button stores agreement and opens AppActivity, and a later launch in the same test then
 * skips the dialog. Back is consumed, and the positive button finishes the activity without
 * storing anything or starting the game.
 */
package org.cocos2dx.javascript;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.content.*;
import android.os.Looper;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DealActivityTest {
    Context app = RuntimeEnvironment.getApplication();
    DealActivity activity;

    void launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the manifest's launcher entry stops pointing at DealActivity.
        assertEquals(DealActivity.class, shadowOf(intent).getIntentClass());
        activity = Robolectric.buildActivity(DealActivity.class, intent).setup().get();
    }

    void press(int button) {
        getLatestAlertDialog().getButton(button).performClick();
        // Runs the queued main-looper tasks so the click's effects are visible before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void assertOpensGame() {
        assertEquals(AppActivity.class, shadowOf(shadowOf(activity).getNextStartedActivity()).getIntentClass());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreeOpensGameAndLaterLaunchesSkipDialog() {
        launch();
        assertFalse(shadowOf(getLatestAlertDialog()).isCancelable());
        press(BUTTON_NEGATIVE);
        assertOpensGame();
        launch();
        // Stored agreement from the first launch persists within this test, so no dialog is
        // showing.
        assertFalse(getLatestAlertDialog().isShowing());
        assertOpensGame();
    }

    @Test
    public void backStaysAndDeclineClosesWithoutStoring() {
        launch();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertFalse(activity.isFinishing());
        press(BUTTON_POSITIVE);
        // The "is_agree" key must stay absent after declining.
        assertFalse(activity.mLocal_file.contains("is_agree"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
