/*
 * Drives the push-message service under Robolectric and checks both what it posts and what reaches
 * the local server, which is started before each test and stopped after it. Each test turns
 * key/value pairs into a RemoteMessage and delivers it to a freshly created
 * TappedFirebaseMessagingService. It then reads back the notification posted under the id that the
 * service's static nextNotificationId held just before delivery. The server's device tokens and
 * subscriptions are read directly to check registration and unsubscribing.
 */
package com.jalrovia.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.messaging.RemoteMessage;
import com.jalrovia.AppTestSupport;

import account.AccountHelper;
import account.StoreTokenTask;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private StandInServer server;
    private Application app;
    private TappedFirebaseMessagingService service;
    private NotificationManager manager;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(TappedFirebaseMessagingService.class).create().get();
        manager = app.getSystemService(NotificationManager.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Takes alternating keys and values, so an odd count would read past the end of the array. It
     * assumes the service posts under the counter's current value and then advances it.
     */
    private Notification push(String... data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("x@gcm");
        for (int i = 0; i < data.length; i += 2) {
            message.addData(data[i], data[i + 1]);
        }
        int id = TappedFirebaseMessagingService.nextNotificationId;
        service.onMessageReceived(message.build());
        return shadowOf(manager).getNotification(id);
    }

    @Test
    public void aDataMessageWithUrlIdAndTypeIsShownWithUnsubscribe() {
        Notification shown = push("title", "New comment", "text", "<b>bob</b> commented",
                "url", "https://deckhub.example/decks/ember-rush/", "id", "101", "type", "deck");
        assertEquals("New comment", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The test expects the HTML tags in the text to be rendered away, leaving only their words
        // in the big text.
        assertEquals("bob commented", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(Uri.parse("https://deckhub.example/decks/ember-rush/"),
                shadowOf(shown.contentIntent).getSavedIntent().getData());
        assertEquals("Unsubscribe", shown.actions[0].title);
    }

    @Test
    public void aDataMessageWithoutUrlIdOrTypeHasNoTapOrUnsubscribe() {
        Notification shown = push("title", "Hello", "text", "Hi");
        assertEquals("Hello", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Without url, id and type, the service is expected to add neither a tap target nor an
        // Unsubscribe action.
        assertNull(shown.contentIntent);
        assertNull(shown.actions);
    }

    @Test
    public void aNewPushTokenIsRegisteredForTheSignedInAccount() {
        service.onNewToken("before-sign-in");
        AppTestSupport.signIn(app, "alice", "alice-pass");
        service.onNewToken("device-1");
        // Only device-1 may appear, so the token that arrived before sign-in must not be
        // registered. This is checked at once, while the StoreTokenTask result below is awaited.
        assertEquals(List.of("device-1"), server.devices("alice"));
        new StoreTokenTask().execute("device-2", AccountHelper.getAuthToken(app));
        AppTestSupport.await(() -> server.devices("alice").contains("device-2"));
    }

    @Test
    public void unsubscribeCallsTheServerToastsAndCancelsThatNotification() throws Exception {
        AppTestSupport.signIn(app, "alice", "alice-pass");
        int deck = TappedFirebaseMessagingService.nextNotificationId;
        push("title", "Deck", "text", "t", "id", "101", "type", "deck");
        // Fires the Unsubscribe action of the second notification, the list one, which is expected
        // to land under the first one's id plus one.
        push("title", "List", "text", "t", "id", "7", "type", "list").actions[0].actionIntent.send();
        AppTestSupport.await(() -> "Unsubscribed".equals(ShadowToast.getTextOfLatestToast()));
        // Only deck 101 remains, so this passes only if alice's loaded data holds exactly these
        // two subscriptions.
        assertEquals(List.of("deck:101"), server.subscriptions("alice"));
        // Just the tapped notification is cancelled; the deck notification must stay.
        assertNull(shadowOf(manager).getNotification(deck + 1));
        assertNotNull(shadowOf(manager).getNotification(deck));
    }

    @Test
    public void unsubscribingFromAnUnknownSubscriptionToastsTheServerError() {
        AppTestSupport.signIn(app, "alice", "alice-pass");
        app.sendBroadcast(new Intent(app, UnSubReceiver.class).setAction("unsubscribe")
                .putExtra("object_id", "999").putExtra("object_type", "deck").putExtra("notif_id", 1));
        AppTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The server's not-subscribed error, built from object_type, is expected to reach the
        // toast unchanged.
        assertEquals("You are not subscribed to that deck", ShadowToast.getTextOfLatestToast());
    }
}
