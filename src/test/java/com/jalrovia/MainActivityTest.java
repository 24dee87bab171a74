/*
 * Drives the main activity and its fragments against a local server: the navigation drawer and
 * back stack, the toolbar badge, the info screen, the version warning, offline mode, the deck list
 * and cycling, and the web view pages for decks, lists, add forms and inventory. setUp signs a
 * member in and runs the splash screen's data load to completion before building the main
 * activity, so the cached deck and list data is in preferences when it starts. Helpers read the
 * shown fragment, the toolbar title and list rows, and assertPage checks both the URL loaded into
 * the web view and the bearer token sent with it.
 */
package com.jalrovia;

import static com.jalrovia.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.view.*;
import android.webkit.*;
import android.widget.*;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import account.AccountHelper;
import app.fragments.*;
import badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationView;
import java.lang.reflect.Proxy;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Prefix of every page URL the web view is expected to load.
     */
    private static final String API = "https://deckhub.example/api/";
    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // A bare activity only serves as the context for signing in and for the load task; get
        // blocks until that task ends.
        Activity splash = buildActivity(Activity.class).get();
        AppTestSupport.signIn(splash, "alice", "alice-pass");
        new SplashActivity.LoadUserDataTask().execute(splash).get();
        main = buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Fragment shown() {
        // Queued transactions are committed first, so the lookup finds the screen shown now.
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(layout_main_content_frame);
    }

    private String title() {
        return main.getSupportActionBar().getTitle().toString();
    }

    private void open(int item) {
        ((NavigationView) main.findViewById(navigation_view)).getMenu().performIdentifierAction(item, 0);
    }

    private View row(int position) {
        ListView list = main.findViewById(listview_deck_cycle_decks);
        // Builds a new row from the current screen's adapter; the deck and list screens both use
        // this list id.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int visibility(View view, int id) {
        return view.findViewById(id).getVisibility();
    }

    private WebView web() {
        return main.findViewById(webview);
    }

    private void assertPage(String url) {
        assertEquals(url, shadowOf(web()).getLastLoadedUrl());
        // The header must carry the token the account holds, so every page loads as the member.
        assertEquals("Bearer " + AccountHelper.getAuthToken(main),
                shadowOf(web()).getLastAdditionalHttpHeaders().get("Authorization"));
    }

    private static WebResourceRequest request(String url) {
        // The proxy answers every method with the parsed URL, so only the Uri-returning getUrl can
        // be called on it.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (p, m, a) -> Uri.parse(url));
    }

    private void awaitCharts() {
        // The third row's icon turns into a bitmap once its pie chart has loaded, so this waits
        // for chart loading.
        AppTestSupport.await(() -> ((ImageView) row(2).findViewById(imageview_deck_cycle_list_item_icon))
                .getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void drawerOpensScreensAndBackPopsThenLeaves() {
        assertEquals("alice", text(main.findViewById(drawer_layout), username));
        assertEquals("Deck cycle", title());
        open(nav_lists);
        // The lists screen hides the info button but keeps its space, as it is invisible and not
        // gone.
        assertEquals(View.INVISIBLE, main.findViewById(button_modal_info).getVisibility());
        open(nav_inventory);
        assertTrue(shown() instanceof InventoryFragment);
        // Each back pops one screen, inventory to lists and lists to deck cycle; back on the deck
        // cycle screen then finishes the activity.
        main.onBackPressed();
        assertEquals("Lists", title());
        main.onBackPressed();
        assertTrue(shown() instanceof DeckCycleFragment);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeIconIsBadgedOnlyWithUnreadNotifications() {
        Toolbar bar = main.findViewById(toolbar);
        // With unread notifications the icon is a layer drawable holding a badge layer; at zero it
        // becomes a plain drawable.
        assertTrue(((LayerDrawable) bar.getNavigationIcon()).findDrawableByLayerId(ic_badge) instanceof BadgeDrawable);
        main.updateUnreadBadge(0);
        assertFalse(bar.getNavigationIcon() instanceof LayerDrawable);
    }

    @Test
    public void infoButtonShowsScreenInfoThatItsButtonCloses() {
        main.findViewById(button_modal_info).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The intent carries the layout of the current screen's info page, and the last child of
        // that layout is the button that closes it.
        assertEquals(R.layout.activity_deck_cycle_info, intent.getIntExtra("infoId", 0));
        InfoActivity info = buildActivity(InfoActivity.class, intent).setup().get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        layout.getChildAt(layout.getChildCount() - 1).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void serverWarningIsShownOnce() {
        // The first main activity shows the warning and consumes it, so the second one shows no
        // dialog.
        JalroviaApi.checkVersion();
        buildActivity(MainActivity.class).setup();
        assertEquals(JalroviaApi.getWarning(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.reset();
        buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void offlineMainScreenShowsCachedDecksWithoutEditing() {
        // After a failed check the screen is built from the cached decks: the title is marked
        // offline and adding, editing and cycling are hidden.
        AppTestSupport.pointAtClosedPort();
        JalroviaApi.checkVersion();
        main = buildActivity(MainActivity.class).setup().get();
        assertEquals("Deck cycle (offline)", title());
        assertEquals(View.GONE, visibility(shown().getView(), add_deck));
        assertEquals(View.GONE, visibility(row(0), imageview_deck_cycle_list_item_edit));
        assertEquals(View.GONE, visibility(row(0), imageview_deck_cycle_list_item_cycle));
    }

    @Test
    public void deckListShowsStatsPrivacyAndChartsKeptOnDisk() {
        assertEquals("3", text(shown().getView(), textview_deck_cycle_cycles_remaining));
        View ember = row(0), secret = row(2);
        assertEquals("Ember Rush", text(ember, textview_deck_cycle_list_item_deck_title));
        assertEquals("ERU | SCORE: 42 | COMMENTS: 7", text(ember, textview_deck_cycle_list_item_subtitle));
        assertEquals(View.GONE, visibility(ember, imageview_deck_cycle_list_item_private));
        assertEquals(View.VISIBLE, visibility(ember, imageview_deck_cycle_list_item_cycle));
        // The private third deck shows the lock and no cycle button, the reverse of the public
        // first deck.
        assertEquals(View.VISIBLE, visibility(secret, imageview_deck_cycle_list_item_private));
        assertEquals(View.GONE, visibility(secret, imageview_deck_cycle_list_item_cycle));
        awaitCharts();
        // With the server stopped and the memory cache cleared, charts showing again in a new
        // activity must come from files kept on disk.
        server.stop();
        DeckCycleFragment.imageCache = null;
        main = buildActivity(MainActivity.class).setup().get();
        awaitCharts();
    }

    @Test
    public void cyclingCountsDownUntilNoneAreLeft() {
        View cycle = row(0).findViewById(imageview_deck_cycle_list_item_cycle);
        // Each confirmed cycle counts down from 3 to 2, 1 and 0 with a toast; at 0 a tap gives
        // only a toast and opens no dialog.
        for (int left = 2; left >= 0; left--) {
            cycle.performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            String count = String.valueOf(left);
            AppTestSupport.await(() -> count.equals(text(shown().getView(), textview_deck_cycle_cycles_remaining)));
            assertEquals("Deck cycled", ShadowToast.getTextOfLatestToast());
        }
        ShadowAlertDialog.reset();
        cycle.performClick();
        assertEquals("You have no more cycles left", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void deckPageLoadsWithTokenAndSharesItsLink() {
        // Charts are awaited first so the detail page can show the deck's chart as a bitmap.
        awaitCharts();
        row(0).performClick();
        assertPage(API + "decks/ember-rush/");
        View page = shown().getView();
        assertEquals("ERU | SCORE: 42 | COMMENTS: 7", text(page, textview_deck_detail_stats));
        assertTrue(((ImageView) page.findViewById(imageview_deck_detail_chart)).getDrawable() instanceof BitmapDrawable);
        // Copy and browser buttons both use the deck's public site link, not the API page URL.
        page.findViewById(clipboard_deck).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://deckhub.example/mtg-decks/ember-rush", clipboard.getPrimaryClip().getItemAt(0).getText());
        page.findViewById(browser_deck).performClick();
        assertEquals("http://deckhub.example/mtg-decks/ember-rush", shadowOf(main).getNextStartedActivity().getDataString());
        page.findViewById(edit_deck).performClick();
        assertPage(API + "decks/add/ember-rush/");
    }

    @Test
    public void httpErrorOnDeckPageGoesBackToDecks() {
        row(1).performClick();
        WebViewClient client = shadowOf(web()).getWebViewClient();
        WebResourceResponse notFound = new WebResourceResponse("text/html", "utf-8", 404, "Not Found", null, null);
        // An HTTP error for a sub-resource such as an image keeps the detail page; only an error
        // for the page URL itself shows a toast and returns to the deck list.
        client.onReceivedHttpError(web(), request("https://deckhub.example/img/x.png"), notFound);
        assertTrue(shown() instanceof DeckDetailFragment);
        client.onReceivedHttpError(web(), request(API + "decks/tidal-control/"), notFound);
        assertEquals("There was an error when trying to access this collection.", ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof DeckCycleFragment);
    }

    @Test
    public void listsScreenOpensAndEditsLists() {
        open(nav_lists);
        assertEquals("Wishlist", text(row(0), textview_deck_cycle_list_item_deck_title));
        assertEquals(View.VISIBLE, visibility(row(0), imageview_deck_cycle_list_item_private));
        row(1).performClick();
        assertPage(API + "lists/trade-binder/");
        main.onBackPressed();
        row(0).findViewById(imageview_deck_cycle_list_item_edit).performClick();
        // Editing a list changes the title and loads the list's add form for that slug.
        assertEquals("Edit list", title());
        assertPage(API + "lists/add/wishlist/");
    }

    @Test
    public void addFormLoadsThenReloadsDataAndReturnsWhenLeft() {
        main.findViewById(add_deck).performClick();
        assertEquals("Add deck", title());
        assertPage(API + "decks/add/");
        // Removing the cached deck data means the deck list can only show the second deck again if
        // the data was fetched anew.
        main.getSharedPreferences("com.jalrovia", Context.MODE_PRIVATE).edit().remove("deckInfo").commit();
        // Navigation from the add form is not overridden, yet leaving it starts a reload and then
        // returns to the deck list.
        assertFalse(shadowOf(web()).getWebViewClient().shouldOverrideUrlLoading(web(), request("https://deckhub.example/decks/x/")));
        assertTrue(shown() instanceof AddDeckFragment);
        AppTestSupport.await(() -> shown() instanceof DeckCycleFragment);
        assertEquals("Tidal Control", text(row(1), textview_deck_cycle_list_item_deck_title));
    }

    @Test
    public void inventoryPageLetsItsScriptOpenTheSite() {
        open(nav_inventory);
        assertPage(API + "mobile/inventory/render/");
        BrowserBridge bridge = (BrowserBridge) shadowOf(web()).getJavascriptInterface("Android");
        // A site path opens in a browser under the site's base URL, and a string starting with @
        // is appended to that base the same way.
        bridge.openInBrowser("/decks/ember-rush/");
        assertEquals("https://deckhub.example/decks/ember-rush/", shadowOf(main).getNextStartedActivity().getDataString());
        bridge.openInBrowser("@other.example/x");
        assertEquals("https://deckhub.example/@other.example/x", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void inventoryLinksToOtherSitesOpenOutsideTheWebView() {
        open(nav_inventory);
        shadowOf(main).clearNextStartedActivities();
        WebViewClient client = shadowOf(web()).getWebViewClient();
        // Links to other hosts open outside and leave the page loaded; links on the site are also
        // overridden but load in the web view with the token header, starting no activity.
        assertTrue(client.shouldOverrideUrlLoading(web(), request("https://other.example/")));
        assertEquals("https://other.example/", shadowOf(main).getNextStartedActivity().getDataString());
        assertPage(API + "mobile/inventory/render/");
        assertTrue(client.shouldOverrideUrlLoading(web(), request("https://deckhub.example/decks/")));
        assertEquals("https://deckhub.example/decks/", shadowOf(web()).getLastLoadedUrl());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
