/*
 * Opens the home screen on its settings tab before each test. Entries are clicked by their shown
 * labels through TestUtils, and each test checks the intent started, the toast shown or the
 * preferences written. openDeveloper reaches the hidden developer entry by its position and builds
 * DeveloperActivity from the intent it starts; the developer tests then change DevPreferences and
 * the chosen server. The last test drives MainActivity's request screen against a RecordsServer
 * that it starts and stops itself.
 */
package com.veldatia.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.TextView;

import com.veldatia.sleep.databinding.ActivityMainBinding;
import com.veldatia.sleep.handler.MainHandler;
import com.veldatia.sleep.model.User;
import com.veldatia.sleep.server.RecordsServer;
import com.veldatia.sleep.utils.DevPreferences;
import com.veldatia.sleep.utils.SysPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The settings tab's other entries, the developer screen and the request test screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private HomeActivity mHome;
    /**
     * The activity's content view, so label lookups cover its whole layout.
     */
    private View mScreen;

    @Before
    public void setUp() {
        SysPreferences.setShowWhiteList();
        mHome = HomeActivityTest.openHome();
        // The entries are searched only after this click and idle, because TestUtils.find skips
        // any view that is not shown.
        mHome.findViewById(R.id.btSetting).performClick();
        TestUtils.idle();
        mScreen = mHome.findViewById(android.R.id.content);
    }

    /**
     * Clicks the entry with this label and returns the intent it started, or null when the click
     * started nothing.
     */
    private Intent clickSetting(int label) {
        TestUtils.click(mScreen, mHome.getString(label));
        return shadowOf(mHome).getNextStartedActivity();
    }

    /**
     * The developer entry is bound to showEnvironment, which the handler keeps false, so it is
     * hidden; its click still goes to the handler.
     */
    private DeveloperActivity openDeveloper() {
        // The developer entry is taken as the last child of the container that holds
        // viewHomeHeader, so adding a view after it changes which entry this opens.
        ViewGroup setting = (ViewGroup) mHome.findViewById(R.id.viewHomeHeader).getParent();
        View developer = setting.getChildAt(setting.getChildCount() - 1);
        // TestUtils.click cannot reach this entry because find skips hidden views, so it is
        // clicked directly.
        assertFalse(developer.isShown());
        developer.performClick();
        Intent intent = shadowOf(mHome).getNextStartedActivity();
        return Robolectric.buildActivity(DeveloperActivity.class, intent).setup().get();
    }

    @Test
    public void entriesOpenWhatTheyName() {
        // After the draw entry is clicked, isDraw reads false.
        TestUtils.click(mScreen, mHome.getString(R.string.home_setting_draw));
        assertFalse(SysPreferences.isDraw());

        // Backup with no login shows the home_setting_login toast and opens LoginActivity instead.
        Intent backup = clickSetting(R.string.home_setting_backup);
        assertEquals(mHome.getString(R.string.home_setting_login), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), backup.getComponent().getClassName());

        Intent faq = clickSetting(R.string.home_setting_faq);
        assertEquals(mHome.getString(R.string.home_setting_faq_url), faq.getStringExtra(BrowserActivity.KEY_URL));
        Intent permission = clickSetting(R.string.home_setting_permission);
        // The permission page's address ends in the lower-cased Build.BRAND followed by ".html".
        assertTrue(permission.getStringExtra(BrowserActivity.KEY_URL).endsWith(
                android.os.Build.BRAND.toLowerCase() + ".html"));

        // Feedback sends an ACTION_SEND mail to feedback_email whose text includes "MODEL:" and
        // the device model.
        Intent mail = clickSetting(R.string.home_setting_feedback);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(mHome.getString(R.string.feedback_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("MODEL:" + android.os.Build.MODEL));

        Intent about = clickSetting(R.string.home_setting_about);
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("Version 1.0.0", ((TextView) activity.findViewById(R.id.tvVersion)).getText().toString());
    }

    @Test
    public void rateAndMailWithoutAnAppSaySo() {
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities(true), Robolectric makes starting an intent that no activity
        // handles fail. Rating and feedback therefore take their no-app paths, each with its own
        // toast.
        shadowOf(app).checkActivities(true);
        TestUtils.click(mScreen, mHome.getString(R.string.home_setting_evaluate));
        assertEquals(mHome.getString(R.string.home_setting_no_market), ShadowToast.getTextOfLatestToast());
        TestUtils.click(mScreen, mHome.getString(R.string.home_setting_feedback));
        assertEquals(mHome.getString(R.string.home_setting_no_mail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void developerScreenKeepsPointsAndClearsSleepData() {
        // The stored sleep data is shown as the last text on the screen. Saving points 3 and 9 and
        // a cycle of 60000 writes them to DevPreferences. Clearing empties both the stored data
        // and its text.
        DevPreferences.setSleepData("012");
        DeveloperActivity developer = openDeveloper();
        View screen = developer.findViewById(android.R.id.content);
        assertTrue(TestUtils.texts(screen).endsWith("|012"));
        TestUtils.setText(screen, developer.getString(R.string.developer_min_point), "3");
        TestUtils.setText(screen, developer.getString(R.string.developer_max_point), "9");
        TestUtils.click(screen, developer.getString(R.string.developer_save_point));
        assertEquals(3, DevPreferences.getMinPoint());
        assertEquals(9, DevPreferences.getMaxPoint());
        TestUtils.setText(screen, developer.getString(R.string.developer_save_cycle), "60000");
        TestUtils.click(screen, developer.getString(R.string.developer_save_duration_cycle));
        assertEquals(60000, DevPreferences.getSaveCycle());

        TestUtils.click(screen, developer.getString(R.string.developer_clear));
        assertEquals("", DevPreferences.getSleepData());
        assertFalse(TestUtils.texts(screen).endsWith("|012"));
    }

    @Test
    public void developerScreenChangesServerAndStartsTheTestScreen() {
        // Logging in first shows that choosing QA logs the user out. A freshly opened developer
        // screen then has rbQA checked, so the choice is kept.
        ServerTest.login("alice");
        DeveloperActivity developer = openDeveloper();
        View screen = developer.findViewById(android.R.id.content);
        TestUtils.click(screen, developer.getString(R.string.developer_qa));
        assertFalse(User.read().isLogin());
        assertTrue(((RadioButton) openDeveloper().findViewById(R.id.rbQA)).isChecked());

        // Start with empty fields gives the developer_no_activity toast. With the package name and
        // ".MainActivity" filled in, the class is resolved against the package and MainActivity is
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        TestUtils.click(screen, developer.getString(R.string.developer_start));
        assertEquals(developer.getString(R.string.developer_no_activity), ShadowToast.getTextOfLatestToast());
        TestUtils.setText(screen, developer.getString(R.string.developer_package), "com.veldatia.sleep");
        TestUtils.setText(screen, developer.getString(R.string.developer_class), ".MainActivity");
        TestUtils.click(screen, developer.getString(R.string.developer_start));
        Intent main = shadowOf(developer).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void requestTestScreenTogglesTheNameAndSavesToTheServer() throws Exception {
        // Started here rather than in setUp, since only this test needs it; the finally block
        // stops it even when an assertion fails.
        RecordsServer server = TestUtils.startServer();
        try {
            ServerTest.login("alice");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View screen = main.findViewById(android.R.id.content);
            TestUtils.idle();
            // Each click on main_me switches the screen between showing "Monitor" and "Hello"
            // after "Sleep".
            assertTrue(TestUtils.texts(screen).startsWith("Sleep|Monitor|Hello"));
            TestUtils.click(screen, main.getString(R.string.main_me));
            assertTrue(TestUtils.texts(screen).startsWith("Sleep|Hello"));
            TestUtils.click(screen, main.getString(R.string.main_me));
            assertTrue(TestUtils.texts(screen).startsWith("Sleep|Monitor"));

            // The keyboard's Done key brings no KeyEvent.
            ((TextView) TestUtils.find(screen, main.getString(R.string.main_name)))
                    .onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertEquals("textView:6  null", ShadowToast.getTextOfLatestToast());
            // The start control is tvContent's parent. A tap followed by a second's wait toasts
            // onClickStart. Holding 100 ms past the long-press timeout toasts onLongClickStart
            // before the finger is lifted.
            View start = (View) main.findViewById(R.id.tvContent).getParent();
            NightTest.touch(start, MotionEvent.ACTION_DOWN);
            NightTest.touch(start, MotionEvent.ACTION_UP);
            NightTest.pass(Duration.ofSeconds(1));
            assertEquals("onClickStart", ShadowToast.getTextOfLatestToast());
            NightTest.touch(start, MotionEvent.ACTION_DOWN);
            NightTest.pass(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
            assertEquals("onLongClickStart", ShadowToast.getTextOfLatestToast());
            NightTest.touch(start, MotionEvent.ACTION_UP);

            // Save sends one record to the server under the user's token. The wait ends on that
            // count, and the record's value string is then compared.
            TestUtils.click(screen, main.getString(R.string.main_save));
            final String token = User.read().getUserToken();
            TestUtils.waitFor(() -> server.records(token).size() == 1);
            assertEquals("11221110110", server.records(token).get(0).get("value").getAsString());

            // A new handler's watcher replaces the old one; with none, typing shows nothing.
            TextView name = (TextView) TestUtils.find(screen, main.getString(R.string.main_name));
            // The binding is found from the name field's view, so the handler can be swapped on
            // the live screen.
            ActivityMainBinding binding = DataBindingUtil.findBinding(name);
            binding.setHandler(new MainHandler(main));
            TestUtils.idle();
            // Resetting here means only toasts caused by typing are counted. "Tom" adds one toast;
            // "Tim", typed with no handler set, adds none.
            ShadowToast.reset();
            name.setText("Tom");
            assertEquals(1, ShadowToast.shownToastCount());
            binding.setHandler(null);
            TestUtils.idle();
            name.setText("Tim");
            assertEquals(1, ShadowToast.shownToastCount());
        } finally {
            server.stop();
        }
    }
}
