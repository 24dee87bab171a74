/*
 * Turns Firebase Cloud Messaging data payloads into system notifications and sends refreshed
 * registration tokens to the server. onMessageReceived passes any non-empty data map to
 * showNotification. showNotification reads the url, title, text, id and type keys. A url makes a
 * tap on the notification open it, and an id plus a type add an Unsubscribe action that broadcasts
 * to UnSubReceiver. The static nextNotificationId is shared across calls: each notification takes
 * its current value as its system id and as its notif_id extra, and only then is the value
 * advanced.
 */
package com.jalrovia.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import account.AccountHelper;

import util.RequestCodes;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalrovia.R;
import com.jalrovia.JalroviaApi;

import java.util.Map;

public class TappedFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Static, so it starts at 125 again in each new process. Within a process, each
     * showNotification call takes the current value and adds one, so later notifications don't
     * replace earlier ones.
     */
    public static int nextNotificationId = 125;

    // Converts HTML text to a Spanned; null becomes an empty string
    public static Spanned toSpanned(String text) {

        if (text == null)
            return new SpannableString("");

        // Html.fromHtml(String, int) exists only from API 24 (N), so older releases use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
             return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        else
             return Html.fromHtml(text);

    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("FB Service", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("FB Service", "Message data payload: " + remoteMessage.getData());
            showNotification(remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("FB Service", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    // Registers the given value for this device with the current account
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        try {
            JalroviaApi.registerDevice(token, AccountHelper.getAuthToken(this));
        } catch(AccountHelper.AccountException e) {
            Log.d("FB Service", "Account not found");
        }
    }

    public void showNotification(Map<String, String> message) {

        // A missing key yields null. toSpanned turns a null text into an empty string, and a null
        // url, id or type just leaves out the tap target or the Unsubscribe action.
        String url = message.get("url");
        String title = message.get("title");
        String text = message.get("text");
        String objectId = message.get("id");
        String objectType = message.get("type");

        String channelId = getString(R.string.default_notification_channel_id);
        // The expanded big-text view gets text with its markup rendered to plain characters, while
        // setContentText gets the raw string; for "<b>Hi</b>" the expanded view reads "Hi".
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.gcm_icon)
                        .setContentTitle(title)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(toSpanned(text).toString()))
                        .setContentText(text)
                        .setAutoCancel(true)
                        .setOnlyAlertOnce(true)
                        .setDefaults(NotificationCompat.DEFAULT_ALL);

        if(url != null) {
            Intent urlIntent = new Intent(Intent.ACTION_VIEW);
            urlIntent.setData(Uri.parse(url));
            PendingIntent pending = PendingIntent.getActivity(this, 1, urlIntent, PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.setContentIntent(pending);
        }

        if(objectId != null && objectType != null) {
            Intent unsubscribeIntent = new Intent(this, UnSubReceiver.class);
            unsubscribeIntent.setAction("unsubscribe");
            unsubscribeIntent.putExtra("UnSub", 0);
            Bundle extras = new Bundle();
            extras.putString("object_id", objectId);
            extras.putString("object_type", objectType);
            extras.putInt("notif_id", nextNotificationId);
            unsubscribeIntent.putExtras(extras);
            // Extras are ignored when PendingIntents are matched, so this notification's id and
            // type reach the receiver only if RequestCodes.get() gives a request code not held by
            // a live unsubscribe PendingIntent. Otherwise FLAG_IMMUTABLE without an update flag
            // returns the existing PendingIntent with its old extras.
            PendingIntent unsubscribePending = PendingIntent.getBroadcast(this, RequestCodes.get(), unsubscribeIntent, PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.addAction(android.R.drawable.ic_delete, "Unsubscribe", unsubscribePending);
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "JalroVia Default Channel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // With the counter at 125 this posts notification 125, whose unsubscribe intent also
        // carries notif_id 125, and the counter then becomes 126.
        notificationManager.notify(nextNotificationId, notificationBuilder.build());
        nextNotificationId += 1;

    }
}
