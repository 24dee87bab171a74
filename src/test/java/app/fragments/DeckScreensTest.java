package app.fragments;

import static com.jalrovia.MainActivityTest.launchAs;
import static com.jalrovia.MainActivityTest.open;
import static com.jalrovia.MainActivityTest.shown;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import account.AccountHelper;

import com.jalrovia.AppTestSupport;
import com.jalrovia.JalroviaApi;
import com.jalrovia.MainActivity;
import com.jalrovia.R;
import com.jalrovia.SplashActivity;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DeckScreensTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        JalroviaApi.checkVersion();
        JalroviaApi.consumeWarning();
        SplashActivity.errorMessage = null;
        DeckCycleFragment.imageCache = null;
        main = launchAs("alice");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private View row(int position) {
        ListView list = main.findViewById(R.id.listview_deck_cycle_decks);
        return list.getAdapter().getView(position, null, list);
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private ShadowWebView page() {
        return shadowOf((WebView) main.findViewById(R.id.webview));
    }

    private void assertPage(String url) {
        assertEquals(url, page().getLastLoadedUrl());
        assertEquals("Bearer " + AccountHelper.getAuthToken(main),
                page().getLastAdditionalHttpHeaders().get("Authorization"));
    }

    private static WebResourceRequest request(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (p, m, a) -> Uri.parse(url));
    }

    private DeckCycleFragment decksWithCharts() {
        DeckCycleFragment decks = (DeckCycleFragment) shown(main);
        AppTestSupport.await(() -> decks.charts.size() == 3);
        return decks;
    }

    @Test
    public void deckListShowsStatsPrivacyAndChartsKeptOnDisk() throws Exception {
        assertEquals("3", text(main.findViewById(android.R.id.content), R.id.textview_deck_cycle_cycles_remaining));
        View ember = row(0), secret = row(2);
        assertEquals("Ember Rush", text(ember, R.id.textview_deck_cycle_list_item_deck_title));
        assertEquals("ERU | SCORE: 42 | COMMENTS: 7", text(ember, R.id.textview_deck_cycle_list_item_subtitle));
        assertEquals(View.GONE, ember.findViewById(R.id.imageview_deck_cycle_list_item_private).getVisibility());
        assertEquals(View.VISIBLE, ember.findViewById(R.id.imageview_deck_cycle_list_item_cycle).getVisibility());
        assertEquals(View.VISIBLE, secret.findViewById(R.id.imageview_deck_cycle_list_item_private).getVisibility());
        assertEquals(View.GONE, secret.findViewById(R.id.imageview_deck_cycle_list_item_cycle).getVisibility());
        decksWithCharts();
        assertTrue(((ImageView) row(0).findViewById(R.id.imageview_deck_cycle_list_item_icon)).getDrawable() instanceof BitmapDrawable);
        assertEquals(3, new java.io.File(main.getFilesDir(), "piecharts").list().length);
        server.stop();
        DeckCycleFragment.imageCache = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(decksWithCharts().charts.get(2));
    }

    @Test
    public void cyclingCountsDownUntilNoneAreLeft() {
        View cycle = row(0).findViewById(R.id.imageview_deck_cycle_list_item_cycle);
        for (int left = 2; left >= 0; left--) {
            cycle.performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            String count = String.valueOf(left);
            AppTestSupport.await(() -> count.equals(text(main.findViewById(android.R.id.content), R.id.textview_deck_cycle_cycles_remaining)));
            assertEquals("Deck cycled", ShadowToast.getTextOfLatestToast());
        }
        ShadowAlertDialog.reset();
        cycle.performClick();
        assertEquals("You have no more cycles left", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void deckPageLoadsWithTokenAndSharesItsLink() {
        decksWithCharts();
        BitmapDrawable chart = DeckCycleFragment.imageCache.getCachedDrawable(
                server.url() + "/media/piecharts/ember-rush.png");
        row(0).performClick();
        assertTrue(shown(main) instanceof DeckDetailFragment);
        assertPage("https://deckhub.example/api/decks/ember-rush/");
        View page = shown(main).getView();
        assertEquals("ERU | SCORE: 42 | COMMENTS: 7", text(page, R.id.textview_deck_detail_stats));
        assertSame(chart.getBitmap(), ((BitmapDrawable) ((ImageView) page.findViewById(R.id.imageview_deck_detail_chart)).getDrawable()).getBitmap());
        page.findViewById(R.id.clipboard_deck).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://deckhub.example/mtg-decks/ember-rush", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Deck url copied to clipboard", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.browser_deck).performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://deckhub.example/mtg-decks/ember-rush", browser.getDataString());
        page.findViewById(R.id.edit_deck).performClick();
        assertTrue(shown(main) instanceof AddDeckFragment);
        assertPage("https://deckhub.example/api/decks/add/ember-rush/");
    }

    @Test
    public void httpErrorOnDeckPageGoesBackToDecks() {
        row(1).performClick();
        WebView web = main.findViewById(R.id.webview);
        WebResourceResponse notFound = new WebResourceResponse("text/html", "utf-8", 404, "Not Found", null, null);
        shadowOf(web).getWebViewClient().onReceivedHttpError(web, request("https://deckhub.example/img/x.png"), notFound);
        assertTrue(shown(main) instanceof DeckDetailFragment);
        shadowOf(web).getWebViewClient().onReceivedHttpError(web, request("https://deckhub.example/api/decks/tidal-control/"), notFound);
        assertEquals("There was an error when trying to access this collection.", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(main) instanceof DeckCycleFragment);
    }

    @Test
    public void listsScreenOpensAndEditsLists() {
        open(main, R.id.nav_lists);
        View wishlist = row(0), binder = row(1);
        assertEquals("Wishlist", text(wishlist, R.id.textview_deck_cycle_list_item_deck_title));
        assertEquals(View.VISIBLE, wishlist.findViewById(R.id.imageview_deck_cycle_list_item_private).getVisibility());
        assertEquals(View.GONE, binder.findViewById(R.id.imageview_deck_cycle_list_item_private).getVisibility());
        binder.performClick();
        assertTrue(shown(main) instanceof ListDetailFragment);
        assertPage("https://deckhub.example/api/lists/trade-binder/");
        main.onBackPressed();
        row(0).findViewById(R.id.imageview_deck_cycle_list_item_edit).performClick();
        assertEquals("Edit list", main.getSupportActionBar().getTitle());
        assertPage("https://deckhub.example/api/lists/add/wishlist/");
    }

    @Test
    public void addFormLoadsThenReloadsDataAndReturnsWhenLeft() {
        main.findViewById(R.id.add_deck).performClick();
        assertEquals("Add deck", main.getSupportActionBar().getTitle());
        assertPage("https://deckhub.example/api/decks/add/");
        main.getSharedPreferences("com.jalrovia", Context.MODE_PRIVATE).edit().remove("deckInfo").commit();
        WebView web = main.findViewById(R.id.webview);
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("https://deckhub.example/decks/new/")));
        assertTrue(shown(main) instanceof DeckCycleFragment);
        assertEquals(3, ((ListView) main.findViewById(R.id.listview_deck_cycle_decks)).getAdapter().getCount());
    }

    @Test
    public void inventoryPageLetsItsScriptOpenTheSite() {
        open(main, R.id.nav_inventory);
        assertPage("https://deckhub.example/api/mobile/inventory/render/");
        ((BrowserBridge) page().getJavascriptInterface("Android")).openInBrowser("/decks/ember-rush/");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("https://deckhub.example/decks/ember-rush/", intent.getDataString());
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
    }
}
