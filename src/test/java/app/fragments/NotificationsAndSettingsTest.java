/*
 * Drives the notifications and settings screens inside a running main activity against a local
 * server started for each test, checking what they show, which activities they start and what they
 * write to the server and to shared preferences. setUp starts the server, adds a signed-in account
 * and seeds preferences with a username, a notification level of none and two unread
 * notifications, then builds the activity; tearDown stops the server. Helpers put a fragment on
 * screen, wait for the notification list's adapter, fire the swipe-refresh listener by hand, and
 * wait on the AsyncTask pool so that finished background work can be told apart from its delivery
 * on the main thread.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrovia.AppTestSupport;
import com.jalrovia.MainActivity;
import com.jalrovia.R;
import com.jalrovia.auth.AuthenticatorActivity;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationsAndSettingsTest {
    private StandInServer server;
    private MainActivity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        Context app = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(app, "alice", "alice-pass");
        prefs = app.getSharedPreferences("com.jalrovia", Context.MODE_PRIVATE);
        // Written with commit, so the values are stored before the activity is built and reads
        // them.
        prefs.edit().putString("username", "alice").putString("app_notification_level", "none")
                .putInt("unread_notifications", 2).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Replacing the fragment only queues the transaction, so the main looper is idled to commit
     * it; otherwise getView would still be null.
     */
    private View show(BaseFragment fragment) {
        activity.replaceFragment(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getView();
    }

    /**
     * The adapter is set only when the first notification load is delivered, so a non-null adapter
     * marks that load as done; await gives up after about ten seconds.
     */
    private ListView loaded(View view) {
        ListView list = view.findViewById(R.id.listview_notifications);
        AppTestSupport.await(() -> list.getAdapter() != null);
        return list;
    }

    private SwipeRefreshLayout pullToRefresh(View view) throws Exception {
        SwipeRefreshLayout layout = view.findViewById(R.id.swipeContainer);
        // The listener is taken from the private mListener field by reflection, so a rename of
        // that field in the library makes this helper throw NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first, as a real pull would do, so tests can check that the
        // screen turns it off when the load ends.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        return layout;
    }

    /** Waits, without running the main looper, until the background work after `before` ends. */
    private static void awaitBackground(long before) throws InterruptedException {
        // The main looper is never run here, so a finished task's result stays queued on the main
        // thread while this returns.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Polls at 20 ms up to 500 times, about ten seconds, until at least one task past the
        // baseline has completed and none is still active; with a baseline of 4 the count must
        // reach 5. On timeout it returns quietly and the caller's assertion fails instead.
        for (int i = 0; i < 500 && (pool.getCompletedTaskCount() <= before || pool.getActiveCount() > 0); i++) {
            Thread.sleep(20);
        }
    }

    private static long backgroundDone() {
        return ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getCompletedTaskCount();
    }

    private int homeIcon() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Returns the resource id the toolbar's navigation icon was created from, so the test can
        // tell which of the two home icons is showing.
        return shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId();
    }

    @Test
    public void notificationsLoadOpenTheirUrlClearTheBadgeAndRefresh() throws Exception {
        // The icon is checked before and after the notifications load, showing that opening this
        // screen swaps it.
        assertEquals(R.drawable.ic_basement, homeIcon());
        View view = show(new NotificationsFragment());
        ListView list = loaded(view);
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Ember Rush reached a score of 40",
                ((TextView) row.findViewById(R.id.textview_notification_text)).getText().toString());
        assertEquals("2024-05-01 09:30",
                ((TextView) row.findViewById(R.id.textview_notification_timestamp)).getText().toString());
        assertEquals(R.drawable.basementicon, homeIcon());

        // Clears earlier starts so that the next started activity is the one from this click.
        shadowOf(activity).clearNextStartedActivities();
        row.performClick();
        assertEquals(Uri.parse("https://deckhub.example/decks/ember-rush/"),
                shadowOf(activity).getNextStartedActivity().getData());

        // The first adapter and its first item are kept so the refresh can be shown to install a
        // new adapter rather than change the old one's rows.
        ListAdapter first = list.getAdapter();
        Object firstRow = first.getItem(0);
        long before = backgroundDone();
        pullToRefresh(view);
        // Only the background fetch is awaited, without idling the looper, so the old rows are
        // checked mid-refresh before the new adapter is posted.
        awaitBackground(before);
        assertSame(firstRow, first.getItem(0));
        // Running the looper then delivers the refreshed result as a different adapter instance.
        AppTestSupport.await(() -> list.getAdapter() != first);
    }

    @Test
    public void leavingWhileNotificationsLoadLeavesTheAppRunning() throws Exception {
        long before = backgroundDone();
        // Back is pressed straight after the screen is requested, while its load may still be
        // running; the result then arrives after the fragment has left.
        activity.replaceFragment(new NotificationsFragment());
        activity.onBackPressed();
        awaitBackground(before);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.layout_main_content_frame)
                instanceof DeckCycleFragment);
    }

    @Test
    public void aFailedRefreshShowsTheDialogAndKeepsTheRows() throws Exception {
        View view = show(new NotificationsFragment());
        ListView list = loaded(view);
        // Later requests go to a closed port after the first load succeeded, so the refresh fails
        // with the old rows still on screen.
        AppTestSupport.pointAtClosedPort();
        SwipeRefreshLayout layout = pullToRefresh(view);
        AppTestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("There was a problem while getting your notifications",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(3, list.getAdapter().getCount());
        // The spinner set by pullToRefresh has to be turned off on failure too.
        assertFalse(layout.isRefreshing());
    }

    @Test
    public void theNotificationLevelIsSavedToTheServerThenToPrefs() {
        View view = show(new SettingsFragment());
        assertEquals("alice", ((TextView) view.findViewById(R.id.username)).getText().toString());
        view.findViewById(R.id.notifications_all).performClick();
        // The level is sent on leaving the screen; by the time preferences hold the new value, the
        // server already stores it.
        activity.onBackPressed();
        AppTestSupport.await(() -> "all".equals(prefs.getString("app_notification_level", null)));
        assertEquals("all", server.notificationLevel("alice"));
    }

    @Test
    public void logoutRemovesTheAccountAndStartsSignIn() {
        View view = show(new SettingsFragment());
        shadowOf(activity).clearNextStartedActivities();
        view.findViewById(R.id.logout).performClick();
        // The account is gone straight after the click, with no wait in between.
        assertEquals(0, AccountManager.get(activity).getAccountsByType("com.jalrovia").length);
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthenticatorActivity.class.getName(), signIn.getComponent().getClassName());
    }

    @Test
    public void rateAppAndEmailSupportOpenTheStoreAndAMailClient() {
        View view = show(new SettingsFragment());
        shadowOf(activity).clearNextStartedActivities();
        view.findViewById(R.id.rateapp).performClick();
        assertEquals(Uri.parse("market://details?id=com.jalrovia"), shadowOf(activity).getNextStartedActivity().getData());
        view.findViewById(R.id.emailSupport).performClick();
        // Email support is started through a chooser, so the mail intent is the EXTRA_INTENT
        // inside it and its scheme-specific part is the address.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@deckhub.example", mail.getData().getSchemeSpecificPart());
    }
}
