/*
 * Covers the launcher's privacy consent dialog. Each test builds LauncherActivity, gets the dialog
 * from ShadowDialog and taps its texts through a depth-first view search. Agreeing stores consent
 * through SharedPreferencesUtil and starts MainActivity, disagreeing only finishes, and the two
 * link texts start UserPrivacyOrAgreementActivity with the URLs from App.
 */
package com.tool.newtool177;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tool.newtool177.common.App;
import com.tool.newtool177.ui.mime.launcher.LauncherActivity;
import com.tool.newtool177.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Launch and privacy consent. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() throws Exception {
        // Clears stored consent so each test starts with the dialog showing, whatever an earlier
        // test agreed to.
        TestSupport.reset();
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text equals text
     * exactly, or null.
     */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(Dialog dialog, String text) {
        // The text must be present; otherwise withText returns null and the click throws.
        withText(dialog.getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void agreeGoesOnToMainAndIsRemembered() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog, "同意");
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));

        // ShadowDialog keeps the last dialog across builds, so resetting it lets the null check
        // below see only the second launch.
        ShadowDialog.reset();
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // With consent stored, the second launch shows no dialog and finishes at once.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());
    }

    @Test
    public void disagreeLeavesNoActivityOpen() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        tap(ShadowDialog.getLatestDialog(), "不同意");
        assertTrue(controller.get().isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(controller.get()));
    }

    @Test
    public void linksOpenAgreementAndPrivacyPages() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog, "《用户协议》");
        Intent terms = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), terms.getComponent().getClassName());
        // The terms link sets only "app_terms", while the privacy link also sets "type" to
        // "privacy".
        assertEquals(App.TERMS_URL, terms.getStringExtra("app_terms"));
        tap(dialog, "《隐私政策》");
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.PRIVACY_URL, privacy.getStringExtra("app_privacy"));

        Activity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, privacy).setup().get();
        // The page's content view holds a WebView as its first child, and it must have loaded the
        // privacy URL.
        android.webkit.WebView web = (android.webkit.WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(App.PRIVACY_URL, shadowOf(web).getLastLoadedUrl());
    }
}
