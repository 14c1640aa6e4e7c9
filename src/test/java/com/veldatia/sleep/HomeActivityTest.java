/*
 * Robolectric tests for the home screen. openHome builds the activity through setup and then
 * idles. The tests check tab switching and that a fragment marked visible early does not crash.
 * They also cover three things that opening home can lead to: the notice after a night was left
 * running, the first-open permission notice, and the return to the running screen.
 */
package com.veldatia.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.veldatia.sleep.fragment.HistoryFragment;
import com.veldatia.sleep.fragment.SettingFragment;
import com.veldatia.sleep.utils.SysPreferences;
import com.veldatia.sleep.utils.SysUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The three tabs, and the notices that the sleep tab shows on opening.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    static HomeActivity openHome() {
        // setup moves the activity through create, start, resume and visible.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestUtils.idle();
        return activity;
    }

    @Test
    public void tabsSwitchBetweenTheirScreens() {
        SysPreferences.setShowWhiteList();
        HomeActivity activity = openHome();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vpContent);
        // Pages 0, 1 and 2 are sleep, history and settings, and the shape picker shows on the
        // sleep page.
        assertEquals(0, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.rgType).isShown());

        activity.findViewById(R.id.btReport).performClick();
        TestUtils.idle();
        assertEquals(1, pager.getCurrentItem());
        // With no stored nights, the history tab shows its empty view.
        assertTrue(activity.findViewById(R.id.tvEmpty).isShown());

        activity.findViewById(R.id.btSetting).performClick();
        TestUtils.idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(activity.getString(R.string.home_setting_unlogin),
                ((TextView) activity.findViewById(R.id.tvNickName)).getText().toString());

        activity.findViewById(R.id.btSleep).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    /**
     * A pager may mark a tab visible before its fragment is attached and its view created.
     */
    @Test
    public void tabsMarkedVisibleBeforeTheirViewsExistDoNotCrash() {
        new HistoryFragment().setUserVisibleHint(true);
        new SettingFragment().setUserVisibleHint(true);
    }

    @Test
    public void killedNightShowsTheNoticeOnceAndClearsTheFlag() {
        SysPreferences.setShowWhiteList();
        // A running flag that is still set when home opens stands for a night that ended without
        // the service being stopped.
        SysPreferences.setIsRunning(true);
        openHome();
        // The notice is checked after 500 ms of looper time, so it may be posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.btDismiss).isShown());
        // The flag is cleared when the notice shows, so the notice appears only once.
        assertFalse(SysPreferences.isRunning());
        dialog.findViewById(R.id.btDismiss).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void firstOpenShowsThePermissionNoticeThatOpensTheBrandsPage() {
        // Without setShowWhiteList, the permission notice shows on first open and then sets the
        // flag itself.
        HomeActivity activity = openHome();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(SysPreferences.isShowWhiteList());

        dialog.findViewById(R.id.btDismiss).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        String url = SysUtils.getPermissionWithMobileBrandUrl();
        assertTrue(url.startsWith("http://127.0.0.1:"));
        assertTrue(url.endsWith("/" + android.os.Build.BRAND.toLowerCase() + ".html"));
        // The browser loads exactly the address that the notice built.
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, next).setup().get();
        assertEquals(url, shadowOf((android.webkit.WebView) browser.findViewById(R.id.wvContent))
                .getLastLoadedUrl());
    }

    @Test
    public void runningServiceReopensTheRunningScreen() {
        SysPreferences.setShowWhiteList();
        // Creating the service alone makes CoreService report that it is running, so opening home
        // goes straight to the running screen.
        ServiceController<CoreService> service = Robolectric.buildService(CoreService.class).create();
        HomeActivity activity = openHome();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RunningActivity.class.getName(), next.getComponent().getClassName());
        // The service is destroyed so that its running state does not carry over into other tests.
        service.destroy();
    }
}
