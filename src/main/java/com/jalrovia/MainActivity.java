/*
 * Hosts the main screen: a drawer whose menu item ids map to fragment classes, where each
 * selection builds a new fragment, puts it in the content frame and pushes it on the back stack.
 * The toolbar title and info button follow whichever BaseFragment is in that frame, read only
 * after pending transactions run. An unread-notification count cached in preferences drives a
 * badge on the home icon and the color of the notifications menu entry. onCreate has to fill
 * fragmentMap before updateUnreadBadge, because that call sets up the drawer and shows the first
 * fragment through the map.
 */
package com.jalrovia;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;

import badge.BadgeDrawable;
import app.fragments.BaseFragment;
import app.fragments.DeckCycleFragment;
import app.fragments.InventoryFragment;
import app.fragments.ListFragment;
import app.fragments.NotificationsFragment;
import app.fragments.SettingsFragment;

import java.util.Hashtable;

public class MainActivity extends AppCompatActivity {
    private DrawerLayout drawerLayout;
    /**
     * Maps a drawer menu item id to the fragment class created for it; filled in onCreate.
     */
    private Hashtable<Integer, Class> fragmentMap;
    private int navigationIndex = 1;
    /**
     * Visible only while the current fragment's navigation id is not -1; that id is the layout
     * InfoActivity then shows.
     */
    private ImageButton infoButton;

    /**
     * Registered in a field initializer so the launcher exists before the activity starts, which
     * the activity result API requires; the answer arrives in onPermissionResult.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);

    /**
     * Asks only on Android 13 (TIRAMISU) and later, only when the permission is not yet granted,
     * and not when the system says a rationale should be shown.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * Pending transactions run first so a replace or pop just committed is seen; without that, the
     * previous fragment would be returned.
     */
    private BaseFragment getMainFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.executePendingTransactions();
        return (BaseFragment) fragmentManager.findFragmentById(R.id.layout_main_content_frame);
    }

    /**
     * A denial shows a long toast; a grant needs nothing more.
     */
    private void onPermissionResult(Boolean granted) {
        if (!granted) {
            Toast.makeText(getApplicationContext(), R.string.notifications_disabled, Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Builds a fresh instance on each selection through the class's no-argument constructor, so no
     * fragment state carries over between visits.
     */
    private void showFragmentForItem(MenuItem item) {
        Fragment fragment = null;
        try {
            fragment = (Fragment) fragmentMap.get(item.getItemId()).newInstance();
        } catch (Exception e) {}

        replaceFragment(fragment);
    }

    /**
     * Runs again on every badge update: it reattaches the item listener and recolors the
     * notifications title each time.
     */
    private void setupNavigationDrawer(NavigationView navigationView, int unreadNotifications) {

        // Only an empty back stack gets the initial fragment, the menu item at index 1, so an
        // existing stack is not given a second starting entry.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            showFragmentForItem(navigationView.getMenu().getItem(1));
        }

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                showFragmentForItem(item);
                drawerLayout.closeDrawers();
                return true;
            }
        });

        // With a count of 3, hasUnread is true and the title uses #7dafed; with 0 it stays
        // #ffffff.
        String colorStr = "#ffffff";
        boolean hasUnread = unreadNotifications != 0;
        if (hasUnread) {
            colorStr = "#7dafed";
        }
        MenuItem item = navigationView.getMenu().findItem(R.id.nav_notifications);
        SpannableString str = new SpannableString(item.getTitle());
        // The span runs from 0 to the title's length, so the whole title takes the color.
        str.setSpan(new ForegroundColorSpan(Color.parseColor(colorStr)), 0, str.length(), 0);
        item.setTitle(str);
    }

    private void updateActionBar() {
        BaseFragment fragment = getMainFragment();
        updateToolbarForFragment(fragment);
    }

    /**
     * Every replacement goes on the back stack, the initial one included; onBackPressed depends on
     * that bottom entry. updateActionBar sees the new fragment because getMainFragment runs the
     * pending commit first.
     */
    public void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.layout_main_content_frame, fragment)
            .addToBackStack(null)
            .commit();
        updateActionBar();
    }

    /**
     * Takes the ic_basement layer list and swaps its ic_badge layer for a BadgeDrawable showing
     * the count and its ic_main_icon layer for baseIcon; mutate stops these changes from reaching
     * other drawables that share its state.
     */
    public Drawable createBadgedIcon(Context context, int baseIcon, int badgeSize) {
        LayerDrawable drawable = (LayerDrawable) ContextCompat.getDrawable(context, R.drawable.ic_basement);
        Drawable mainDrawable = ContextCompat.getDrawable(context, baseIcon);
        BadgeDrawable badge = new BadgeDrawable(context);
        badge.setCount(String.valueOf(badgeSize));
        drawable.mutate();
        drawable.setDrawableByLayerId(R.id.ic_badge, badge);
        drawable.setDrawableByLayerId(R.id.ic_main_icon, mainDrawable);
        return drawable;
    }

    /**
     * A count of 0 shows the plain icon; a count of 4 shows the icon with a badge reading 4. The
     * drawer is then set up again so the menu color matches the same count.
     */
    public void updateUnreadBadge(int unreadNotifications) {

        ActionBar actionBar = getSupportActionBar();

        if (unreadNotifications == 0) {
            actionBar.setHomeAsUpIndicator(R.drawable.basementicon);
        } else {
            actionBar.setHomeAsUpIndicator(createBadgedIcon(this, R.drawable.basementicon, unreadNotifications));
        }

        NavigationView navigationView = findViewById(R.id.navigation_view);
        if (navigationView != null) {
            setupNavigationDrawer(navigationView, unreadNotifications);
        }

    }

    /**
     * Opens InfoActivity with the current fragment's navigation id as the layout to display.
     */
    private final class InfoButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(MainActivity.this, InfoActivity.class);
            BaseFragment fragment = getMainFragment();
            intent.putExtra("infoId", fragment.getNavigationId());
            startActivity(intent);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the toolbar, so the title does not
     * shift between fragments.
     */
    public void updateToolbarForFragment(BaseFragment baseFragment) {
        if (infoButton != null) {
            if (baseFragment.getNavigationId() != -1) {
                infoButton.setVisibility(View.VISIBLE);
            } else {
                infoButton.setVisibility(View.INVISIBLE);
            }
        }
        setTitle(baseFragment.getTitle());
    }

    public void setSupportToolbar(Toolbar toolbar) {
        getDelegate().setSupportActionBar(toolbar);
    }

    public void onBackPressed() {
        FragmentManager m = getSupportFragmentManager();
        // With 3 entries, one is popped and 2 remain.
        if (m.getBackStackEntryCount() > 1) { // First level in stack is the initial load
            m.popBackStack();
            // getMainFragment runs the pending pop, so the toolbar shows the fragment now
            // underneath.
            updateActionBar();
        } else if (m.getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar has to be installed here, before getSupportActionBar is used below.
        setSupportToolbar(toolbar);

        infoButton = toolbar.findViewById(R.id.button_modal_info);
        infoButton.setOnClickListener(new InfoButtonClickListener());

        // The same preferences file SplashActivity's load task writes the username and unread
        // count into.
        SharedPreferences prefs = getSharedPreferences("com.jalrovia", MODE_PRIVATE);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // Has to be filled before updateUnreadBadge, which shows the first fragment through this
        // map.
        fragmentMap = new Hashtable<Integer, Class>(2);
        fragmentMap.put(R.id.nav_notifications, NotificationsFragment.class);
        fragmentMap.put(R.id.nav_deck_cycle, DeckCycleFragment.class);
        fragmentMap.put(R.id.nav_lists, ListFragment.class);
        fragmentMap.put(R.id.nav_inventory, InventoryFragment.class);
        fragmentMap.put(R.id.nav_settings, SettingsFragment.class);

        drawerLayout = findViewById(R.id.drawer_layout);

        // When offline, the server version is checked again in the background; nothing here waits
        // for the result.
        if (JalroviaApi.isOffline()) {
            new ServerCheckTask().execute();
        }

        // Count cached by SplashActivity; 0 when none was ever stored.
        int unreadNotifications = prefs.getInt("unread_notifications", 0);
        updateUnreadBadge(unreadNotifications);

        NavigationView navigationView = findViewById(R.id.navigation_view);
        // Header index 0, the drawer's first header view, holds the username text.
        View headerView = navigationView.getHeaderView(0);
        TextView usernameView = headerView.findViewById(R.id.username);
        usernameView.setText(prefs.getString("username", "username"));

        if (JalroviaApi.consumeWarning()) {
            new AlertDialog.Builder(this)
                .setMessage(JalroviaApi.getWarning())
                .setPositiveButton("OK", null)
                .show();
        }

        // Static field set by SplashActivity; cleared once shown, so a recreated activity does not
        // show the dialog again.
        if (SplashActivity.errorMessage != null) {
            new AlertDialog.Builder(this)
                    .setMessage(SplashActivity.errorMessage)
                    .setPositiveButton("OK", null)
                    .show();
            SplashActivity.errorMessage = null;
        }

        requestNotificationPermission();
    }

    /**
     * The home button opens the drawer from the start edge; every other item goes to the default
     * handling.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                drawerLayout.openDrawer(Gravity.START);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setTitle(CharSequence title) {
        // A null title is ignored and the current title stays.
        if (title == null) return;

        String subtitle = title.toString();

        // The suffix is added when offline.
        if (JalroviaApi.isOffline()) {
            // A title such as Decks becomes Decks (offline).
            subtitle = title + " (offline)";
        }

        super.setTitle(subtitle);
        // Both the activity title and the support action bar title are set; the catch covers
        // getSupportActionBar returning null, as when no toolbar is installed yet.
        try {
            getSupportActionBar().setTitle(subtitle);
        } catch (NullPointerException e) {
        }
    }

    /**
     * Runs checkVersion off the UI thread and discards its return value; being static, it holds no
     * reference to the activity.
     */
    public static class ServerCheckTask extends AsyncTask<Void, Void, Void> {
        protected Void doInBackground(Void... args) {
            JalroviaApi.checkVersion();
            return null;
        }
    }
}
