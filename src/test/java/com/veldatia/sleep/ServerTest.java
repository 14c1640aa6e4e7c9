/*
 * Drives SleepRequester, the history screen and the backup entry against a RecordsServer. setUp
 * starts it on the port named in R.string.server_pro and tearDown stops it. login runs BooheeLogin
 * and stores the reply through User.parseBooheeLogin. done and TestUtils.waitFor pump the main
 * looper until answers from the network threads arrive. Each test then compares what the screen or
 * adapter shows with what mServer holds under the user's token.
 */
package com.veldatia.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.veldatia.sleep.adapter.HistoryAdapter;
import com.veldatia.sleep.database.model.SleepItem;
import com.veldatia.sleep.handler.HomeHistoryHandler;
import com.veldatia.sleep.model.User;
import com.veldatia.sleep.network.SleepException;
import com.veldatia.sleep.network.SleepRequester;
import com.veldatia.sleep.server.RecordsServer;
import com.veldatia.sleep.utils.SysPreferences;
import com.veldatia.login.BooheeLogin;
import com.veldatia.login.IBooheeLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import rx.observers.TestSubscriber;

/**
 * The server client, and the server's part of the history list, deleting and backup: against the
 * records server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {

    /**
     * A test that stops the server early sets this to null, so tearDown skips stopping it a second
     * time.
     */
    private RecordsServer mServer;

    @Before
    public void setUp() throws Exception {
        SysPreferences.setShowWhiteList();
        mServer = TestUtils.startServer();
    }

    @After
    public void tearDown() {
        if (mServer != null) {
            mServer.stop();
        }
    }

    /**
     * Package-private so that SettingsTest can log in the same way, always with the password
     * "secret". onFail is empty, so a refused login leaves no user stored. idle then runs the work
     * that the login queued on the main looper.
     */
    static void login(String name) {
        BooheeLogin.getInstance().booheeLogin(name, "secret", new IBooheeLogin.OnAuthListener() {
            @Override
            public void onSuccess(String user) {
                User.parseBooheeLogin(user);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
        TestUtils.idle();
    }

    /**
     * Returns once the subscriber holds at least one onNext or onError event, or fails after
     * waitFor's five seconds. It hands the subscriber back so callers can read its events in one
     * expression.
     */
    private static <T> TestSubscriber<T> done(final TestSubscriber<T> subscriber) throws Exception {
        TestUtils.waitFor(() -> subscriber.getOnErrorEvents().size() + subscriber.getOnNextEvents().size() > 0);
        return subscriber;
    }

    /**
     * Saves one night straight through SleepRequester. The end is the start with " 22:" replaced
     * by " 23:", so "2026-03-01 22:00:00" ends at 23:00:00. A start without " 22:" ends at the
     * same time it starts.
     */
    private void saveOnServer(String start) throws Exception {
        SleepItem item = new SleepItem();
        item.setStart_on(start);
        item.setEnd_on(start.replace(" 22:", " 23:"));
        item.setValue("012");
        item.setQuantity(3);
        // The anonymous subclass's initializer passes itself as the subscriber, so the request is
        // sent while the subscriber is being built, and done then waits on it.
        done(new TestSubscriber<Boolean>() {{
            SleepRequester.getInstance().saveRecords(item, this);
        }});
    }

    @Test
    public void backupUploadsLocalNightsAndMarksThem() throws Exception {
        // Two local nights show as a count of 2 on the settings tab. Clicking the count's row
        // uploads them. The count is hidden once the upload is done; the server then holds both
        // nights under the token with a positive timestamp, and every local row belongs to the
        // user's key.
        login("alice");
        HistoryTest.store("2026-03-01 22:00:00", "2026-03-02 06:00:00", "01");
        HistoryTest.store("2026-03-02 22:00:00", "2026-03-03 06:00:00", "12");
        HomeActivity home = HomeActivityTest.openHome();
        home.findViewById(R.id.btSetting).performClick();
        TestUtils.idle();
        final TextView count = (TextView) home.findViewById(R.id.tvCount);
        assertEquals("2", count.getText().toString());

        ((View) count.getParent()).performClick();
        final String token = User.read().getUserToken();
        TestUtils.waitFor(() -> !count.isShown());
        assertEquals(2, mServer.records(token).size());
        assertTrue(mServer.records(token).get(0).get("timestamp").getAsLong() > 0);
        for (SleepItem item : SleepApplication.getDBSession().getSleepItemDao().loadAll()) {
            assertEquals(User.read().getUserKey(), item.getBelong());
        }
    }

    @Test
    public void historyShowsLocalThenServerNightsAndDeletesAServerNight() throws Exception {
        // One night on the server and one local night: the list shows the local night first. A
        // long click on the server row, confirmed in the dialog, removes it from both the server
        // and the list.
        login("alice");
        saveOnServer("2026-03-01 22:00:00");
        HistoryTest.store("2026-03-05 22:00:00", "2026-03-06 06:00:00", "0");
        final RecyclerView list = HistoryTest.openHistory(HomeActivityTest.openHome());
        TestUtils.waitFor(() -> list.getAdapter().getItemCount() == 2);
        TestUtils.idle();
        // A night inside one month that spans two days is shown as "3月5-6日". A night across months
        // is written differently, as RulesTest shows.
        assertEquals("3月5-6日", ((TextView) list.getChildAt(0).findViewById(R.id.tvDate)).getText());
        assertEquals("3月1日", ((TextView) list.getChildAt(1).findViewById(R.id.tvDate)).getText());

        list.getChildAt(1).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestUtils.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(mServer.records(User.read().getUserToken()).isEmpty());
    }

    /**
     * The second row form's handler: a server night deleted there leaves its adapter's list.
     */
    @Test
    public void rowHandlerDeletingAServerNightTellsItsAdapter() throws Exception {
        login("alice");
        saveOnServer("2026-03-01 22:00:00");
        // The same list object goes to the adapter and to the handler. The handler's deletion can
        // only be seen through the adapter because the two share it.
        final List<SleepItem> list = done(new TestSubscriber<List<SleepItem>>() {{
            SleepRequester.getInstance().allRecords(this);
        }}).getOnNextEvents().get(0);
        final int[] changes = {0};
        HistoryAdapter adapter = new HistoryAdapter(null, RuntimeEnvironment.getApplication(), list);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        HomeHistoryHandler handler = new HomeHistoryHandler(RuntimeEnvironment.getApplication(), list);
        handler.setAdapter(adapter);
        // A null view is passed and no dialog is confirmed, yet the night is deleted, the list
        // empties and the adapter reports exactly one change.
        handler.onLongClick(null, list.get(0));
        TestUtils.waitFor(() -> changes[0] == 1);
        assertTrue(list.isEmpty());
    }

    @Test
    public void historyShowsLocalNightsAndTheErrorWhenTheServerFails() throws Exception {
        login("alice");
        HistoryTest.store("2026-03-05 22:00:00", "2026-03-06 06:00:00", "0");
        // Setting the field to null keeps tearDown from stopping the server again. The history
        // must still show the one local night once the failure toast has appeared.
        mServer.stop();
        mServer = null;
        final RecyclerView list = HistoryTest.openHistory(HomeActivityTest.openHome());
        TestUtils.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void refusedRequestsArriveAsSleepException() throws Exception {
        // No step here logs in. The server's refusal arrives as an onError event carrying a
        // SleepException with the server's status and text, not as an empty list.
        TestSubscriber<List<SleepItem>> list = done(new TestSubscriber<List<SleepItem>>() {{
            SleepRequester.getInstance().allRecords(this);
        }});
        assertEquals(SleepException.class, list.getOnErrorEvents().get(0).getClass());
        assertEquals("401 token missing", list.getOnErrorEvents().get(0).getMessage());
    }
}
