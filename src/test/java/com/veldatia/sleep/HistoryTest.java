/*
 * Robolectric tests for the history tab. store inserts rows straight into the local database, and
 * openHistory opens the home screen and switches to the history tab. The tests check row order and
 * text, the lock icon, the report a tap opens and the delete dialog. Robolectric does not launch
 * started activities, so each test reads the intent the click recorded and builds the next screen
 * itself.
 */
package com.veldatia.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.veldatia.sleep.database.model.SleepItem;
import com.veldatia.sleep.utils.DateTimeUtils;
import com.veldatia.sleep.utils.SysPreferences;
import com.veldatia.sleep.widget.SleepStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The local history list, a night's report, deleting a night.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Before
    public void setUp() {
        // Marks the permission notice as already shown, so the first-open dialog does not appear
        // over the list.
        SysPreferences.setShowWhiteList();
    }

    static SleepItem store(String start, String end, String value) {
        SleepItem item = new SleepItem();
        item.setStart_on(start);
        item.setEnd_on(end);
        item.setValue(value);
        SleepApplication.getDBSession().getSleepItemDao().insert(item);
        return item;
    }

    static RecyclerView openHistory(HomeActivity home) {
        // Clicking the report button moves the pager to the history tab, and idle lets the list
        // bind its rows.
        home.findViewById(R.id.btReport).performClick();
        TestUtils.idle();
        return (RecyclerView) home.findViewById(R.id.rvContent);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsLocalNightsNewestFirstWithTheLockRule() {
        // The nights are stored oldest first. Finding the 5 March night at row 0 therefore shows
        // that the list sorts newest first.
        store("2026-03-01 23:00:00", "2026-03-02 06:30:00", "0");
        store("2026-03-05 22:00:00", "2026-03-05 23:15:00", "1");
        RecyclerView list = openHistory(HomeActivityTest.openHome());
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals(DateTimeUtils.recordDateTime("2026-03-05 22:00:00", "2026-03-05 23:15:00"),
                text(first, R.id.tvDate));
        // 22:00 to 23:15 is 75 minutes, shown as 1 hour 15 minutes.
        assertEquals("1小时15分", text(first, R.id.tvLong));
        // A night that crosses midnight within one month shows the month once and both days.
        assertEquals("3月1-2日", text(second, R.id.tvDate));
        assertFalse(first.findViewById(R.id.ivLock).isShown());
        // Of the two nights, only the older one, in the second row, shows the lock.
        assertTrue(second.findViewById(R.id.ivLock).isShown());
    }

    @Test
    public void tappingANightOpensItsReport() {
        store("2026-03-05 22:00:00", "2026-03-06 05:30:00", "0012");
        HomeActivity home = HomeActivityTest.openHome();
        openHistory(home).getChildAt(0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The report is built from the intent that the tap recorded.
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        TestUtils.idle();
        String texts = TestUtils.texts(report.findViewById(R.id.activity_report));
        // 7 h 30 min; 22:00 - 05:30; score 75; awake 5 min 25 %, light 5 min 25 %, deep 10 min 50 %
        assertTrue(texts, texts.startsWith("Sleep report|Slept|7|h|30|min|22:00 - 05:30|Score|75|"
                + "Awake|0|h|5|min|25|%|Light|0|h|5|min|25|%|Deep|0|h|10|min|50|%"));
        SleepStatus status = (SleepStatus) report.findViewById(R.id.ssSleep);
        // The status graph receives the stored level string unchanged.
        assertEquals("0012", ReflectionHelpers.getField(status, "mValue"));
    }

    @Test
    public void deletingAsksFirstAndRemovesTheNight() {
        store("2026-03-05 22:00:00", "2026-03-06 05:30:00", "0");
        RecyclerView list = openHistory(HomeActivityTest.openHome());

        list.getChildAt(0).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button cancels, so both the row and the database row stay.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestUtils.idle();
        assertEquals(1, list.getChildCount());
        assertEquals(1, SleepApplication.getDBSession().getSleepItemDao().count());

        list.getChildAt(0).performLongClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestUtils.idle();
        assertEquals(0, list.getAdapter().getItemCount());
        // The empty view sits beside the list in the same parent and appears once no nights
        // remain.
        assertTrue(((View) list.getParent()).findViewById(R.id.tvEmpty).isShown());
        assertEquals(0, SleepApplication.getDBSession().getSleepItemDao().count());
    }

    @Test
    public void lockedNightOpensLogin() {
        store("2026-03-01 23:00:00", "2026-03-02 06:30:00", "0");
        store("2026-03-05 22:00:00", "2026-03-06 05:30:00", "0");
        HomeActivity home = HomeActivityTest.openHome();
        // With two nights, the older one at row 1 is locked. Both a long click and a click on it
        // start login instead of opening the delete dialog or the report.
        View locked = openHistory(home).getChildAt(1);
        locked.performLongClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        locked.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
