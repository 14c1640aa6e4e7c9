/*
 * Robolectric tests for logging in. setUp opens home on the settings tab, and openLogin clicks the
 * logged-out header and builds LoginActivity from the recorded intent. backHome checks that login
 * finished and resumes home so settings show the new user. Each test checks what User.read
 * returns, then the name and avatar shown in the settings header.
 */
package com.veldatia.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldatia.sleep.model.User;
import com.veldatia.sleep.utils.SysPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Login by account, WeChat and Sina, and the settings tab's login and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private ActivityController<HomeActivity> mHome;

    @Before
    public void setUp() {
        SysPreferences.setShowWhiteList();
        // Home is kept as a controller so the test can pause it while login is open and resume it
        // afterwards, as moving between real screens would.
        mHome = Robolectric.buildActivity(HomeActivity.class).setup();
        TestUtils.idle();
        mHome.get().findViewById(R.id.btSetting).performClick();
        TestUtils.idle();
    }

    /**
     * Opens login from the settings header, as a logged-out user does.
     */
    private LoginActivity openLogin() {
        TestUtils.click(mHome.get().findViewById(R.id.viewHomeHeader),
                mHome.get().getString(R.string.home_setting_unlogin));
        // Home is paused before login is built, so the later resume runs home's resume path the
        // way returning from login would.
        mHome.pause();
        return Robolectric.buildActivity(LoginActivity.class,
                shadowOf(mHome.get()).getNextStartedActivity()).setup().get();
    }

    private void backHome(Activity login) {
        assertTrue(login.isFinishing());
        // The settings header shows the saved user only after this resume.
        mHome.resume();
        TestUtils.idle();
    }

    private void fill(Activity login, String name, String password) {
        ((TextView) login.findViewById(R.id.tietUserName)).setText(name);
        ((TextView) login.findViewById(R.id.tietPassword)).setText(password);
    }

    private String shownName() {
        return ((TextView) mHome.get().findViewById(R.id.tvNickName)).getText().toString();
    }

    private int avatar() {
        ImageView header = (ImageView) mHome.get().findViewById(R.id.ivHeader);
        // This is the resource id the header image was created from, compared with each account
        // source's drawable.
        return shadowOf(header.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void emptyPasswordIsRefused() {
        LoginActivity login = openLogin();
        fill(login, "alice", "");
        TestUtils.click(login.findViewById(android.R.id.content), login.getString(R.string.login_submit));
        // An empty password gives the not-null toast, no user is saved, and login stays open.
        assertEquals(login.getString(R.string.login_username_and_pwd_not_null), ShadowToast.getTextOfLatestToast());
        assertFalse(User.read().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void accountLoginSavesTheUserAndSettingsShowsTheName() {
        LoginActivity login = openLogin();
        fill(login, "alice", "secret");
        TestUtils.click(login.findViewById(android.R.id.content), login.getString(R.string.login_submit));
        // An account login is saved with the account-login source, which settings shows by its
        // small icon.
        assertEquals(User.From.Boohee, User.read().getFrom());
        assertTrue(User.read().isLogin());
        backHome(login);
        assertEquals("alice", shownName());
        assertEquals(R.drawable.ic_account_boohee_small, avatar());
    }

    @Test
    public void weChatLoginSavesTheUserWithTheWeChatAvatar() {
        LoginActivity login = openLogin();
        TestUtils.click(login.findViewById(android.R.id.content), login.getString(R.string.login_wechat));
        // The social login completes on a later looper pass, which is why the test idles before
        // checking.
        TestUtils.idle();
        assertEquals(User.From.WeChat, User.read().getFrom());
        backHome(login);
        // The name shown comes from the WeChat login, not from the typed fields.
        assertEquals("weixin user", shownName());
        assertEquals(R.drawable.ic_account_wechat_small, avatar());
    }

    @Test
    public void logoutShowsNotLoggedIn() {
        LoginActivity login = openLogin();
        TestUtils.click(login.findViewById(android.R.id.content), login.getString(R.string.login_sina));
        TestUtils.idle();
        assertEquals(User.From.Sina, User.read().getFrom());
        backHome(login);
        TestUtils.click(mHome.get().findViewById(android.R.id.content),
                login.getString(R.string.home_setting_logout));
        assertEquals(login.getString(R.string.home_setting_logout_success), ShadowToast.getTextOfLatestToast());
        // A null token is what the request interceptor treats as logged out, so requests go
        // without a token header.
        assertNull(User.read().getUserToken());
        assertEquals(login.getString(R.string.home_setting_unlogin), shownName());
        assertEquals(R.drawable.ic_account_default, avatar());
    }
}
