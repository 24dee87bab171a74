/*
 * Shows the user's notifications in a pull-to-refresh list. onCreateView inflates the layout,
 * wires the refresh gesture and may start a LoadNotificationsTask. That task fetches JSON in the
 * background and parses it into Bundles. On the UI thread it either copies those Bundles into the
 * static notifications list, attaches a NotificationAdapter backed by that list and zeroes the
 * unread badge, or shows an error dialog. Tapping a row opens its "url".
 */
package app.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrovia.MainActivity;
import com.jalrovia.R;
import com.jalrovia.JalroviaApi;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationsFragment extends BaseFragment {

    SwipeRefreshLayout refreshLayout;
    ListView listView;
    /**
     * Static, so every instance shares it; the adapter is built directly on this list, so clearing
     * and refilling it changes what the adapter shows.
     */
    static ArrayList<Bundle> notifications = new ArrayList<>();
    /**
     * Set by onResume; once true, every later view rebuild reloads.
     */
    private boolean resumed = false;
    /**
     * Set after the first task finishes, whether it worked or not.
     */
    private boolean loaded = false;
    /**
     * Written in doInBackground and read in onPostExecute on the UI thread.
     */
    private String errorMessage;
    private View progressBar;

    @Override
    public String getTitle() {
        return getString(R.string.drawer_menu_option_notifications);
    }

    @Override
    public int getNavigationId() {
        return -1;
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ((MainActivity)getActivity()).updateToolbarForFragment(this);

        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        listView = view.findViewById(R.id.listview_notifications);
        progressBar = view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        refreshLayout = view.findViewById(R.id.swipeContainer);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The activity is passed twice: as Context for the error dialog and as Activity
                // for the API call.
                new LoadNotificationsTask(getActivity(), getActivity())
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });

        // Loads on first creation, and again on every view rebuild once onResume has run; a view rebuilt
        // before the first load finishes and before onResume starts a second task.
        if (resumed || !loaded) {
            new LoadNotificationsTask(getActivity(), getActivity())
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    private class LoadNotificationsTask extends AsyncTask<Void, Void, Void> {
        Context context;
        Activity activity;
        /** Filled in the background; the shown list takes these rows on the UI thread. */
        ArrayList<Bundle> rows = new ArrayList<>();

        private LoadNotificationsTask(Context context, Activity activity) {
            this.context = context;
            this.activity = activity;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Cleared at the start so that a failure from an earlier load does not carry over.
            errorMessage = null;
            // A null result counts as a failed request.
            String data = JalroviaApi.getNotifications(activity);

            if (data != null) {
                try {
                    JSONArray json = new JSONArray(data);

                    // The shown list is replaced only in onPostExecute, after the whole response
                    // parsed, so a failed response leaves the previous rows in place.
                    for (int i = 0; i < json.length(); ++i) {
                        Bundle notificationBundle = new Bundle();
                        JSONObject notification = json.getJSONObject(i);
                        // getString throws JSONException when a key is missing, which aborts the
                        // whole parse.
                        notificationBundle.putString("text", notification.getString("text"));
                        notificationBundle.putString("timestamp", notification.getString("timestamp"));
                        notificationBundle.putString("url", notification.getString("url"));

                        rows.add(notificationBundle);
                    }
                } catch (JSONException ex) {
                    // A missing key or a non-object element mid-array also ends up here; setting
                    // data to null turns it into the error message.
                    data = null;
                }
            }
            // For example, a response of "[{\"text\":\"hi\"}]" lacks "timestamp", so data becomes
            // null and this message is set.
            if (data == null) errorMessage = "There was a problem while getting your notifications";
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            // The screen was left while loading: there is nothing left to show the result on.
            if (getActivity() == null) {
                return;
            }

            // Set on both success and failure, so a failed first load is not retried on view
            // rebuild unless onResume has also run.
            loaded = true;
            if (errorMessage == null) {
                // Clearing before adding replaces rather than appends, so a refresh never
                // duplicates rows.
                notifications.clear();
                notifications.addAll(rows);
                // A new adapter is attached on each successful load, always over the same static
                // list.
                NotificationAdapter adapter = new NotificationAdapter(NotificationsFragment.this, R.layout.notifications_list_item);
                listView.setAdapter(adapter);
                ((MainActivity)getActivity()).updateUnreadBadge(0);
            } else {
                // The dialog uses the context captured when the task was created.
                new AlertDialog.Builder(context)
                        .setMessage(errorMessage)
                        .setPositiveButton("OK", null)
                        .show();
            }
            // Both loading indicators stop in either outcome.
            progressBar.setVisibility(View.GONE);
            refreshLayout.setRefreshing(false);
        }
    }

    private class NotificationAdapter extends ArrayAdapter<Bundle> {
        int layoutId;
        BaseFragment owner;

        private NotificationAdapter(BaseFragment parent, int layoutId) {
            // Backed by the static notifications list rather than a copy.
            super(parent.getActivity(), layoutId, R.id.textview_notification_text, notifications);
            this.layoutId = layoutId;
            owner = parent;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // convertView is ignored, so each row is inflated anew.
            View rowView = inflater.inflate(layoutId, parent, false);

            final Bundle item = getItem(position);

            TextView title = rowView.findViewById(R.id.textview_notification_text);
            title.setText(item.getString("text"));

            TextView subtitle = rowView.findViewById(R.id.textview_notification_timestamp);
            subtitle.setText(item.getString("timestamp"));

            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored "url" is opened with ACTION_VIEW in whatever app handles it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getString("url")));
                    startActivity(intent);
                }
            });
            return rowView;
        }
    }
}
