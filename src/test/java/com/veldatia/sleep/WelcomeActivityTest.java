/*
 * Checks the intro flow. On a first start WelcomeActivity shows three pager pages with the btGoto
 * button only on the last page; that button starts HomeActivity, finishes the intro and makes
 * isFirstStart false. After SysPreferences.setIsFirstStart, creating the activity alone starts
 * HomeActivity and finishes it.
 */
package com.veldatia.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.veldatia.sleep.utils.SysPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The intro on the first start, home at once on later starts.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void firstStartShowsThreePagesAndTheLastOpensHome() {
        // Turning the phone recreates the intro; it stays on screen.
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().recreate().get();
        // The intro survives recreate without finishing.
        assertFalse(activity.isFinishing());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewContent);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(activity.getString(R.string.welcome_title_0),
                ((TextView) pager.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        // pager.findViewById returns the first btGoto among the built pages, which is hidden on
        // the first page.
        assertFalse(pager.findViewById(R.id.btGoto).isShown());

        // Jumps to the third page without animation; idle then lets the pager build and lay out
        // that page.
        pager.setCurrentItem(2, false);
        TestUtils.idle();
        // The fragment at position 2 is fetched so that the checks look at the last page's own
        // views and not at the first btGoto in the pager.
        android.view.View page = ((android.support.v4.app.Fragment) pager.getAdapter()
                .instantiateItem(pager, 2)).getView();
        assertEquals(activity.getString(R.string.welcome_subtitle_3),
                ((TextView) page.findViewById(R.id.tvSubTitle)).getText().toString());
        assertTrue(page.findViewById(R.id.btGoto).isShown());
        page.findViewById(R.id.btGoto).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(SysPreferences.isFirstStart());
    }

    @Test
    public void laterStartOpensHomeAtOnce() {
        // Only create is run, so the switch to home happens during creation, before any page is
        // shown.
        SysPreferences.setIsFirstStart();
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).create();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }
}
