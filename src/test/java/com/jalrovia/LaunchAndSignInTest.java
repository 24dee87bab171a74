/*
 * Covers launch and sign-in end to end: the splash activity chooses between the sign-in screen and
 * the main screen, caching member data in shared preferences on the way, and the sign-in screen
 * creates the account from a successful login. Each test runs against a fresh local server. The
 * next helper runs the looper until an activity has asked to start another and returns that class
 * name, and launch builds the splash screen and reports where it went. Load failures reach the
 * main screen through a static message field on the splash activity.
 */
package com.jalrovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.jalrovia.auth.AuthenticatorActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndSignInTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final AccountManager am = AccountManager.get(app);
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String next(Activity activity) {
        // Starts happen after background work, so the looper is run until one is queued; peek
        // leaves it in place for the get that follows.
        AppTestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String launch() {
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    @Test
    public void launchWithoutAccountOpensSignIn() {
        assertEquals(AuthenticatorActivity.class.getName(), launch());
    }

    @Test
    public void launchCachesUserDataThenOpensMain() {
        AppTestSupport.signIn(app, "alice", "alice-pass");
        assertEquals(MainActivity.class.getName(), launch());
        SharedPreferences prefs = app.getSharedPreferences("com.jalrovia", Context.MODE_PRIVATE);
        assertEquals("alice", prefs.getString("username", null));
        assertEquals("mine", prefs.getString("app_notification_level", null));
        assertEquals(2, prefs.getInt("unread_notifications", -1));
        // Deck and list data are stored as raw JSON strings for the screens opened later.
        assertTrue(prefs.getString("deckInfo", "").contains("ember-rush"));
        assertTrue(prefs.getString("listInfo", "").contains("trade-binder"));
        assertNull(SplashActivity.errorMessage);
    }

    @Test
    public void refusedTokenRemovesTheAccountAndRestartsIntoSignIn() {
        Account account = new Account("alice", "com.jalrovia");
        am.addAccountExplicitly(account, "alice-pass", null);
        am.setAuthToken(account, "Full access", "revoked");
        // With a refused token the splash removes the account and starts itself again, so the
        // second launch finds no account and opens sign-in.
        assertEquals(SplashActivity.class.getName(), launch());
        assertEquals(0, am.getAccountsByType("com.jalrovia").length);
        assertEquals(AuthenticatorActivity.class.getName(), launch());
    }

    @Test
    public void failedLoadsLeaveTheirLinesForMainDialog() throws Exception {
        // The server is restarted from a copy of the data file with the first member's lists
        // removed, so only the list load fails while sign-in and the rest still work.
        server.stop();
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(StandInServer.DEFAULT_DATA_FILE)), UTF_8));
        data.getJSONArray("members").getJSONObject(0).remove("lists");
        File file = File.createTempFile("deckhub", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(UTF_8));
        server = StandInServer.start(0, file.getPath());
        System.setProperty("jalrovia.server", server.url());
        AppTestSupport.signIn(app, "alice", "alice-pass");
        assertEquals(MainActivity.class.getName(), launch());
        String lines = SplashActivity.errorMessage;
        // The failure text is a newline-ended line per failed load; here only the list line is
        // present.
        assertEquals("There was an error getting your lists\n", lines);
        // A fresh main activity shows the collected text unchanged as its dialog message.
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(lines, shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void launchWithoutAccountOfflineShowsServerUnavailable() {
        AppTestSupport.pointAtClosedPort();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("The JalroVia server is not available",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Offline and with no account, the splash shows the dialog and starts no activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    private AuthenticatorActivity submit(String name, String password) {
        // Fills both fields on a fresh sign-in screen and presses submit; the login runs from that
        // click.
        AuthenticatorActivity screen = Robolectric.buildActivity(AuthenticatorActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.accountName)).setText(name);
        ((EditText) screen.findViewById(R.id.accountPassword)).setText(password);
        screen.findViewById(R.id.submit).performClick();
        return screen;
    }

    @Test
    public void signInStoresAccountAndTokensThenLoads() {
        AuthenticatorActivity screen = submit("alice", "alice-pass");
        assertEquals(SplashActivity.class.getName(), next(screen));
        Account account = am.getAccountsByType("com.jalrovia")[0];
        assertEquals("alice", account.name);
        // The password is stored as given and the refresh token as user data, and the stored token
        // works for a member call straight away.
        assertEquals("alice-pass", am.getPassword(account));
        assertNotNull(am.getUserData(account, "refresh_token"));
        assertNotNull(JalroviaApi.getLists(screen));
    }

    @Test
    public void wrongPasswordShowsMessageAndAddsNoAccount() {
        AuthenticatorActivity screen = submit("alice", "wrong");
        AppTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wrong username or password", ShadowToast.getTextOfLatestToast());
        assertEquals(0, am.getAccountsByType("com.jalrovia").length);
        // A wrong password shows a toast, adds no account and leaves the screen open for another
        // try.
        assertFalse(screen.isFinishing());
    }
}
