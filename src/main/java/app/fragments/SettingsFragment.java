/*
 * Settings screen offering logout, rating the app, emailing support, a notification-permission
 * prompt on Android 13 and later, and a choice of notification level. The fragment is its own
 * click listener, and onClick dispatches on the view id. onCreateView reads the "com.jalrovia"
 * preferences to check the saved level and show the username. A level is sent to the server before
 * it is stored in those same preferences.
 */
package app.fragments;

import android.accounts.AccountManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import account.AccountHelper;

import com.jalrovia.R;
import com.jalrovia.JalroviaApi;
import com.jalrovia.auth.AuthenticatorActivity;

public class SettingsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the fragment is created.
     */
    private final androidx.activity.result.ActivityResultLauncher<String> permissionLauncher;

    public SettingsFragment() {
        super();
        this.permissionLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
            isGranted -> onPermissionResult(isGranted));
    }

    private void sendSupportEmail() {
        // ACTION_SENDTO with a mailto URI limits the choices to email apps; the chooser lets the
        // user pick one.
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "support@deckhub.example", null));
        i.putExtra(Intent.EXTRA_SUBJECT, "DeckHub Android support");
        startActivity(Intent.createChooser(i, "Choose an Email client :"));
    }

    private void onPermissionResult(Boolean isGranted) {
        // A denial changes nothing, leaving the prompt visible.
        if (isGranted) {
            View v = getView();
            v.findViewById(R.id.enableNotifications).setVisibility(View.GONE);
            v.findViewById(R.id.notificationSettings).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.drawer_menu_option_settings);
    }

    @Override
    public int getNavigationId() {
        return -1;
    }

    public void logout() {
        FragmentActivity activity = getActivity();
        AccountManager am = AccountManager.get(getContext());
        // Removes the stored account, so no auth token remains for later API calls.
        am.removeAccountExplicitly(AccountHelper.getAccount(activity));

        // Re-launch as unauthed
        Intent intent = new Intent(activity, AuthenticatorActivity.class);
        // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot return to signed-in
        // screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    public void openStore() {
        String appPackageName = getActivity().getApplicationContext().getPackageName();
        Intent i = new Intent(Intent.ACTION_VIEW);
        // The market scheme needs an installed store app; when none exists, startActivity throws
        // the exception caught below.
        i.setData(Uri.parse("market://details?id=" + appPackageName));
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "No app store found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The server is called first and the choice is stored locally only afterwards; onPostExecute
     * runs whether or not the server call worked, also when the screen was left meanwhile.
     */
    public void saveNotificationLevel(final String level) {
        final Context context = getActivity();
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                // The token is fetched on the background thread together with the network call.
                String authToken = AccountHelper.getAuthToken(context);
                JalroviaApi.setNotificationLevel(level, authToken);
                return null;
            }

            @Override
            protected void onPostExecute(Void v) {
                SharedPreferences prefs = context.getSharedPreferences("com.jalrovia", Context.MODE_PRIVATE);
                // commit writes synchronously on the UI thread, unlike apply.
                prefs.edit().putString("app_notification_level", level).commit();
            }

        }.execute();
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through and do nothing.
        switch (v.getId()) {
            case R.id.logout:
                logout();
                break;
            case R.id.rateapp:
                openStore();
                break;
            case R.id.notifications_none:
                saveNotificationLevel("none");
                break;
            case R.id.notifications_mine:
                saveNotificationLevel("mine");
                break;
            case R.id.notifications_all:
                saveNotificationLevel("all");
                break;
            case R.id.emailSupport:
                sendSupportEmail();
                break;
            case R.id.enableNotifications:
                // Below Android 13 this button does nothing, since notification permission is only
                // requested at runtime from that version on.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
                }
                break;
        }
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // This runs BaseFragment.onCreate again, repeating its offline server check and toolbar
        // update.
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        SharedPreferences prefs = getActivity().getSharedPreferences("com.jalrovia", Context.MODE_PRIVATE);

        view.findViewById(R.id.logout).setOnClickListener(this);
        view.findViewById(R.id.rateapp).setOnClickListener(this);
        view.findViewById(R.id.emailSupport).setOnClickListener(this);

        view.findViewById(R.id.enableNotifications).setOnClickListener(this);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            boolean granted = androidx.core.content.ContextCompat.checkSelfPermission(getContext(), 
                android.Manifest.permission.POST_NOTIFICATIONS) == 
                    android.content.pm.PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                // When rationale is not due, as before the first request or after a permanent
                // denial, both views keep their layout visibility.
                if (shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
                    view.findViewById(R.id.enableNotifications).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.notificationSettings).setVisibility(View.GONE);
                }
            } else {
                view.findViewById(R.id.enableNotifications).setVisibility(View.GONE);
                view.findViewById(R.id.notificationSettings).setVisibility(View.VISIBLE);
            }
        }

        // The three buttons are hidden when offline but still get listeners below.
        RadioButton none = findViewOrHide(view, R.id.notifications_none);
        RadioButton mine = findViewOrHide(view, R.id.notifications_mine);
        RadioButton all = findViewOrHide(view, R.id.notifications_all);

        none.setOnClickListener(this);
        mine.setOnClickListener(this);
        all.setOnClickListener(this);

        // A missing or unknown value, such as the default "", falls through to "mine".
        switch(prefs.getString("app_notification_level", "")) {
            case "none":
                none.setChecked(true);
                break;
            case "all":
                all.setChecked(true);
                break;
            case "mine":
            default:
                mine.setChecked(true);
                break;
        }

        TextView username = view.findViewById(R.id.username);
        // The literal "username" shows when no name has been stored.
        username.setText(prefs.getString("username", "username"));

        return view;
    }
}
