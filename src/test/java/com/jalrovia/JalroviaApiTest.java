/*
 * Exercises the app's HTTP client directly against a local server started before each test: the
 * version check and offline flag, login, reading member data with the account's token, and the
 * calls that change cycles, the notification level, devices and subscriptions. Each test gets a
 * fresh server loaded from the default data file, and teardown also clears the server URL property
 * so no later test reaches a stopped port. Results come back as JSON strings, token bundles,
 * profile objects, or responses with a status code and a parsed body, and changes are then
 * confirmed by querying the server's own state.
 */
package com.jalrovia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class JalroviaApiTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("jalrovia.server");
    }

    /**
     * Logs in afresh on each call, so every test works with a token the server has just issued.
     */
    private String aliceToken() {
        return JalroviaApi.login("alice", "alice-pass").accessToken;
    }

    @Test
    public void versionCheckKeepsTheWarningForOneDialog() {
        // The data file's server reports a version warning: consumeWarning returns true once and
        // then false, so it yields a single dialog, while getWarning keeps the text.
        assertTrue(JalroviaApi.checkVersion());
        assertFalse(JalroviaApi.isOffline());
        assertTrue(JalroviaApi.consumeWarning());
        assertFalse(JalroviaApi.consumeWarning());
        assertTrue(JalroviaApi.getWarning().contains("update"));
    }

    @Test
    public void unreachableServerMeansOfflineUntilTheNextGoodCheck() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket gives a port that was just free, so connections
        // are refused at once instead of hanging.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("jalrovia.server", "http://127.0.0.1:" + closedPort);
        assertFalse(JalroviaApi.checkVersion());
        assertTrue(JalroviaApi.isOffline());
        // A call made while offline returns status -1 and no JSON rather than throwing.
        JalroviaApi.ApiResponse failed = JalroviaApi.unsubscribe("101", "deck", "any");
        assertEquals(-1, failed.statusCode);
        assertNull(failed.json);

        // Pointing back at the running server and checking again clears the flag, so offline lasts
        // only until the next good check.
        System.setProperty("jalrovia.server", server.url());
        assertTrue(JalroviaApi.checkVersion());
        assertFalse(JalroviaApi.isOffline());
    }

    @Test
    public void loginIssuesFreshTokensAndRefusesWrongPasswords() {
        JalroviaApi.TokenBundle first = JalroviaApi.login("alice", "alice-pass");
        JalroviaApi.TokenBundle second = JalroviaApi.login("alice", "alice-pass");
        assertNotNull(first.accessToken);
        assertNotNull(first.refreshToken);
        assertNotEquals(first.accessToken, second.accessToken);
        // A wrong password and an unknown name both give null rather than a response object.
        assertNull(JalroviaApi.login("alice", "bob-pass"));
        assertNull(JalroviaApi.login("nobody", "alice-pass"));
    }

    @Test
    public void memberDataIsReadWithTheAccountsToken() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        assertNull(JalroviaApi.getDeckCycleList(activity)); // no account yet

        Account account = new Account("alice", "com.jalrovia");
        AccountManager am = AccountManager.get(activity);
        am.addAccountExplicitly(account, "alice-pass", null);
        // Same account type and token type the app reads, so each member call below sends this
        // token.
        am.setAuthToken(account, "Full access", aliceToken());

        JSONObject deckInfo = new JSONObject(JalroviaApi.getDeckCycleList(activity));
        assertEquals(3, deckInfo.getInt("cycles"));
        assertTrue(deckInfo.getBoolean("upgraded"));
        JSONArray decks = deckInfo.getJSONArray("decks");
        assertEquals(3, decks.length());
        assertEquals("ember-rush", decks.getJSONObject(0).getString("slug"));
        assertTrue(decks.getJSONObject(2).getBoolean("is_private"));
        String chart = decks.getJSONObject(0).getString("pie_chart");
        // Chart URLs are absolute on the server that answered, so one is fetched and its first
        // four bytes are compared with the expected header.
        assertEquals(server.url() + "/media/piecharts/ember-rush.png", chart);
        try (InputStream in = new URL(chart).openStream()) {
            byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
            assertArrayEquals(png, Arrays.copyOf(in.readAllBytes(), 4));
        }

        JSONArray lists = new JSONArray(JalroviaApi.getLists(activity));
        assertEquals("Wishlist", lists.getJSONObject(0).getString("name"));
        assertFalse(lists.getJSONObject(1).getBoolean("is_private"));

        JalroviaApi.UserInfo profile = JalroviaApi.getUserProfile(activity);
        assertEquals("alice", profile.username);
        assertEquals("mine", profile.notificationLevel);
        assertEquals(2, profile.unreadCount);

        JSONArray notifications = new JSONArray(JalroviaApi.getNotifications(activity));
        assertEquals(3, notifications.length());
        assertEquals("2024-05-02 18:04", notifications.getJSONObject(0).getString("timestamp"));
        // Fetching the notifications marks them read: the unread count falls from 2 to 0.
        assertEquals(0, JalroviaApi.getUserProfile(activity).unreadCount);

        am.setAuthToken(account, "Full access", "stale-token");
        // A token the server refuses makes the read return null.
        assertNull(JalroviaApi.getLists(activity));
    }

    @Test
    public void cyclingUsesUpCyclesThenFails() throws Exception {
        String token = aliceToken();
        // The member starts with three cycles, so three cycles leave 2, 1 and 0; the next one
        // fails with 400 even on a different deck.
        for (int left = 2; left >= 0; left--) {
            JalroviaApi.ApiResponse cycled = JalroviaApi.cycleDeck("ember-rush", token);
            assertEquals(200, cycled.statusCode);
            assertEquals(left, cycled.json.getInt("cycles"));
        }
        JalroviaApi.ApiResponse none = JalroviaApi.cycleDeck("tidal-control", token);
        assertEquals(400, none.statusCode);
        assertTrue(none.json.getString("error").contains("no cycles"));

        // These still get their own codes with no cycles left, so the deck and token checks come
        // before the cycle count.
        assertEquals(403, JalroviaApi.cycleDeck("secret-brew", token).statusCode);
        assertEquals(404, JalroviaApi.cycleDeck("goblin-swarm", token).statusCode); // bob's deck
        JalroviaApi.ApiResponse anonymous = JalroviaApi.cycleDeck("ember-rush", null);
        assertEquals(401, anonymous.statusCode);
        assertNotNull(anonymous.json.getString("error"));
    }

    @Test
    public void settingsDevicesAndSubscriptionsChangeOnTheServer() throws Exception {
        String token = aliceToken();
        assertEquals(200, JalroviaApi.setNotificationLevel("all", token).statusCode);
        // An unknown level gets 400 with an error and leaves the level stored before it unchanged.
        JalroviaApi.ApiResponse loud = JalroviaApi.setNotificationLevel("loud", token);
        assertEquals(400, loud.statusCode);
        assertNotNull(loud.json.getString("error"));
        assertEquals("all", server.notificationLevel("alice"));

        assertEquals(200, JalroviaApi.registerDevice("device-1", token).statusCode);
        // A bad token registers nothing, and devices are kept per member.
        assertEquals(401, JalroviaApi.registerDevice("device-2", "bad-token").statusCode);
        assertEquals(Arrays.asList("device-1"), server.devices("alice"));
        assertTrue(server.devices("bob").isEmpty());

        // Unsubscribing removes just that subscription, leaving the other; a repeat of the same
        // call gets 404 with an error body.
        assertEquals(200, JalroviaApi.unsubscribe("101", "deck", token).statusCode);
        assertEquals(Arrays.asList("list:7"), server.subscriptions("alice"));
        JalroviaApi.ApiResponse again = JalroviaApi.unsubscribe("101", "deck", token);
        assertEquals(404, again.statusCode);
        assertNotNull(again.json.getString("error"));
    }
}
