/*
 * Handles the Unsubscribe button on notifications posted by TappedFirebaseMessagingService.
 * onReceive reads the object id, type and notification id from the broadcast, starts
 * UnsubscribeTask on the thread pool, and cancels the notification at once without waiting for the
 * outcome. The task calls JalroviaApi.unsubscribe with the account's auth token off the main
 * thread, then chooses a toast message in onPostExecute from the response.
 */
package com.jalrovia.fcm;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import account.AccountHelper;

import com.jalrovia.JalroviaApi;

import org.json.JSONException;

import java.net.HttpURLConnection;

public class UnSubReceiver extends BroadcastReceiver {

    /**
     * Filled in from the intent just before the background task starts; the task keeps its own
     * copies, so a later broadcast can't change them under it.
     */
    public static String objectId = "";
    public static String objectType = "";
    public Context context = null;

    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        this.context = context;

        Log.d("Receiver", "Broadcast received: " + action);
        try {

            // A null action or missing extras throws NullPointerException, which the catch turns
            // into an error toast instead of a crash.
            if (action.equals("unsubscribe")) {
                objectId = intent.getExtras().getString("object_id");
                objectType = intent.getExtras().getString("object_type");

                // Bundle.getInt returns 0 when notif_id is absent.
                int notificationId = intent.getExtras().getInt("notif_id");
                new UnsubscribeTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, this.context);
                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(notificationId);
            }
        } catch (NullPointerException e) {
            Toast.makeText(this.context, "There was an error when trying to unsubscribe", Toast.LENGTH_SHORT).show();
        }
    }

    private static class UnsubscribeTask extends AsyncTask<Context, Void, UnsubscribeResult> {
        private final String objectId = UnSubReceiver.objectId;
        private final String objectType = UnSubReceiver.objectType;

        @Override
        protected UnsubscribeResult doInBackground(Context... params) {
            String token = AccountHelper.getAuthToken(params[0]);
            return new UnsubscribeResult(JalroviaApi.unsubscribe(objectId, objectType, token), params[0]);
        }

        @Override
        protected void onPostExecute(UnsubscribeResult unsubscribeResult) {
            String text;
            JalroviaApi.ApiResponse response = unsubscribeResult.response;
            // Example outcomes: status 200 shows "Unsubscribed". Another status whose json holds
            // {"error":"Not subscribed"} shows "Not subscribed". Json without an error string
            // falls to the generic message, and no json at all gives the website hint.
            if(response.statusCode == HttpURLConnection.HTTP_OK) {
                text = "Unsubscribed";
            } else if(response.json != null) {
                try {
                    text = response.json.getString("error");
                } catch (JSONException e) {
                    text = "There was an error when trying to unsubscribe";
                }
            } else {
                text = "Couldn't unsubscribe, try unsubscribing from the website";
            }
            Toast.makeText(unsubscribeResult.context, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Carries the context from doInBackground to onPostExecute, which needs it for the toast
     * because the task itself stores no context.
     */
    private static class UnsubscribeResult {
        JalroviaApi.ApiResponse response;
        Context context;

        UnsubscribeResult(JalroviaApi.ApiResponse response, Context context){
            this.response = response;
            this.context = context;
        }
    }
}
