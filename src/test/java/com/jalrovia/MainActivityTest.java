package com.jalrovia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.fragments.DeckCycleFragment;
import app.fragments.InventoryFragment;
import app.fragments.ListFragment;
import badge.BadgeDrawable;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        JalroviaApi.checkVersion();
        JalroviaApi.consumeWarning();
        SplashActivity.errorMessage = null;
        DeckCycleFragment.imageCache = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    public static MainActivity launchAs(String name) throws Exception {
        Activity splash = Robolectric.buildActivity(Activity.class).get();
        AppTestSupport.signIn(splash, name, name + "-pass");
        new SplashActivity.LoadUserDataTask().execute(splash).get();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static Fragment shown(MainActivity main) {
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.layout_main_content_frame);
    }

    public static void open(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void drawerOpensScreensAndBackPopsThenLeaves() throws Exception {
        MainActivity main = launchAs("alice");
        View header = ((NavigationView) main.findViewById(R.id.navigation_view)).getHeaderView(0);
        assertEquals("alice", ((TextView) header.findViewById(R.id.username)).getText().toString());
        assertTrue(shown(main) instanceof DeckCycleFragment);
        assertEquals("Deck cycle", main.getSupportActionBar().getTitle());
        open(main, R.id.nav_lists);
        assertTrue(shown(main) instanceof ListFragment);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.button_modal_info).getVisibility());
        open(main, R.id.nav_inventory);
        assertTrue(shown(main) instanceof InventoryFragment);
        main.onBackPressed();
        assertTrue(shown(main) instanceof ListFragment);
        assertEquals("Lists", main.getSupportActionBar().getTitle());
        main.onBackPressed();
        assertTrue(shown(main) instanceof DeckCycleFragment);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeIconIsBadgedOnlyWithUnreadNotifications() throws Exception {
        MainActivity main = launchAs("alice");
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        Drawable icon = toolbar.getNavigationIcon();
        assertTrue(((LayerDrawable) icon).findDrawableByLayerId(R.id.ic_badge) instanceof BadgeDrawable);
        main.updateUnreadBadge(0);
        assertFalse(toolbar.getNavigationIcon() instanceof LayerDrawable);
    }

    @Test
    public void infoButtonShowsScreenInfoThatItsButtonCloses() throws Exception {
        MainActivity main = launchAs("alice");
        main.findViewById(R.id.button_modal_info).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(R.layout.activity_deck_cycle_info, intent.getIntExtra("infoId", 0));
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        layout.getChildAt(layout.getChildCount() - 1).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void serverWarningIsShownOnce() {
        JalroviaApi.checkVersion();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(JalroviaApi.getWarning(),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void offlineMainScreenShowsCachedDecksWithoutEditing() throws Exception {
        Activity splash = Robolectric.buildActivity(Activity.class).get();
        AppTestSupport.signIn(splash, "alice", "alice-pass");
        new SplashActivity.LoadUserDataTask().execute(splash).get();
        AppTestSupport.pointAtClosedPort();
        JalroviaApi.checkVersion();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Deck cycle (offline)", main.getSupportActionBar().getTitle());
        assertEquals(View.GONE, main.findViewById(R.id.add_deck).getVisibility());
        ListView decks = main.findViewById(R.id.listview_deck_cycle_decks);
        View row = decks.getAdapter().getView(0, null, decks);
        assertEquals("Ember Rush", ((TextView) row.findViewById(R.id.textview_deck_cycle_list_item_deck_title)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.imageview_deck_cycle_list_item_edit).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.imageview_deck_cycle_list_item_cycle).getVisibility());
    }
}
