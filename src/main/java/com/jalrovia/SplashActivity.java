/*
 * Startup screen that runs a chain of background and UI-thread steps before opening MainActivity.
 * onCreate starts a server version check; back on the UI thread, its result leads to an account
 * check, which sends the user to login when no account exists, or shows a server-unavailable
 * dialog when the account lookup fails while offline. With an account and a supported version,
 * LoadUserDataTask caches decks, lists and profile in shared preferences and then MainActivity
 * opens; a refused token instead removes the account and restarts this screen. Load errors other
 * than that reach MainActivity through the static errorMessage field.
 */
package com.jalrovia;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import account.AccountHelper;

import com.jalrovia.auth.AuthenticatorActivity;

public class SplashActivity extends AppCompatActivity {
    private final String logTag = getClass().getSimpleName();
    /**
     * Holds the non-empty load errors for MainActivity, which shows them in a dialog and sets this
     * back to null; null means nothing to report.
     */
    public static String errorMessage;


    /**
     * Fetches decks, lists and profile in turn and caches each in preferences; each failure
     * appends a line, so an empty result means all three succeeded. When the server refuses the
     * account's token, the load stops with "authorization_issue".
     */
    public static class LoadUserDataTask extends AsyncTask<Activity, Void, String> {
        @Override
        protected String doInBackground(Activity... params) {

            // The activity serves only as the Context for preferences and API calls.
            Activity parent = params[0];
            String out = "";
            String data;

            SharedPreferences prefs = parent.getSharedPreferences(
                    "com.jalrovia",
                    Context.MODE_PRIVATE
            );

            SharedPreferences.Editor prefsEditor = prefs.edit();

            data = JalroviaApi.getDeckCycleList(parent);

            // Returning here means nothing from this run is written to preferences.
            if (data == null && JalroviaApi.wasTokenRefused()) {
                return "authorization_issue";
            }
            if (data != null) {
                // Each successful fetch is committed at once, so earlier results stay cached even
                // when a later fetch fails.
                prefsEditor.putString("deckInfo", data).commit();
            } else {
                out += "There was an error getting your decks\n";
            }

            data = JalroviaApi.getLists(parent);

            if (data != null) {
                prefsEditor.putString("listInfo", data).commit();
            } else {
                out += "There was an error getting your lists\n";
            }

            JalroviaApi.UserInfo profileInfo = JalroviaApi.getUserProfile(parent);

            if (profileInfo != null) {
                // These three profile values are saved together by the single commit that follows.
                prefsEditor.putString("username", profileInfo.username);
                prefsEditor.putString("app_notification_level", profileInfo.notificationLevel);
                prefsEditor.putInt("unread_notifications", profileInfo.unreadCount).commit();
            } else {
                out += "There was an error getting your settings data";
            }

            // If all three fetches fail, the result is three messages with no newline after the
            // last; if only lists fail, it is that one line.
            return out;
        }
    }

    /**
     * The future passed to the callback is null, so callbacks given here ignore it. An
     * AccountException opens login when online, or the unavailable dialog when offline.
     */
    private void ensureAuthenticated(AccountManagerCallback<Bundle> callback) {
        Account user;
        try {
            user = AccountHelper.getAccount(this);
            // With no account, login is started and the callback does not run.
            if (user == null) {
                Intent intent = new Intent(this, AuthenticatorActivity.class);
                // NEW_TASK with CLEAR_TASK drops the splash from the task, so pressing back from
                // login does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                return;
            }
            callback.run(null);
        } catch (AccountHelper.AccountException e) {
            if (!JalroviaApi.isOffline()) {
                Intent intent = new Intent(this, AuthenticatorActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            } else {
                showServerUnavailableDialog();
            }
        }
    }

    /**
     * Not static, so onPostExecute can call this activity's methods; doInBackground's result
     * becomes versionSupported.
     */
    private class ServerCheckTaskLauncher extends AsyncTask<Void, Void, Boolean> {

        protected Boolean doInBackground(Void... args) {
            return JalroviaApi.checkVersion();
        }

        protected void onPostExecute(final Boolean versionSupported) {
            try {
                ensureAuthenticated(new AccountManagerCallback<Bundle>() {
                    // Set once the token-refusal path has restarted this screen, so MainActivity
                    // is not opened as well.
                    boolean handled = false;

                    @Override
                    public void run(AccountManagerFuture<Bundle> future) {
                        try {
                            if (versionSupported) {
                                // The load runs in the background; its result is handled here, on
                                // the UI thread, when it ends.
                                new LoadUserDataTask() {
                                    @Override
                                    protected void onPostExecute(String errorMessage) {
                                        // This parameter hides the static field of the same name,
                                        // which is why the assignment below names the class.
                                        if (errorMessage.equals("authorization_issue")) {
                                            Account account = AccountHelper.getAccount(SplashActivity.this);
                                            AccountManager accountManager = AccountManager.get(SplashActivity.this);
                                            // The restarted splash then starts without this
                                            // account.
                                            accountManager.removeAccountExplicitly(account);
                                            Intent restartIntent = new Intent(SplashActivity.this, SplashActivity.class);
                                            restartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            finish();
                                            // Set before startActivity so the check below skips
                                            // openMainActivity.
                                            handled = true;
                                            startActivity(restartIntent);
                                        } else if (!errorMessage.isEmpty()) {
                                            // If lists failed alone, this stores that one line for
                                            // MainActivity's dialog.
                                            SplashActivity.errorMessage = errorMessage;
                                        }
                                        if (!handled) {
                                            openMainActivity();
                                        }
                                    }
                                }.execute(SplashActivity.this);
                            } else {
                                // Main screen opens at once when the version is unsupported, and
                                // after the load when it finished without the authorization result.
                                openMainActivity();
                            }
                        } catch (Exception e) {
                            // A failure here is only logged; the splash stays open without moving
                            // on.
                            Log.w(logTag, "GCM Registration didn't work: " + e.getMessage());
                        }
                    }
                });
            } catch (Exception e) {
                Log.w(logTag, "Load account didn't work: " + e.getMessage());
            }
        }
    }

    /**
     * Pressing OK closes the splash, the only way off this screen on that path.
     */
    private void showServerUnavailableDialog() {
        new AlertDialog.Builder(this)
                .setMessage("The JalroVia server is not available")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

    private void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK removes the splash from the task, so back from MainActivity does not return
        // here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        try {
            // onCreate only starts the chain; each later step runs from a task callback.
            new ServerCheckTaskLauncher().execute();
        } catch (Exception e) {
            Log.w(logTag, "Splash initial loads didn't work: " + e.getMessage());
        }
    }
}
