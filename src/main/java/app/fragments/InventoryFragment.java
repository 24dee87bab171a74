/*
 * Loads the inventory page into a WebView with a bearer token header and gives its scripts a
 * BrowserBridge named "Android". The client keeps site links in the same WebView, sends other
 * links to an external app and shows a progress bar while pages load. An HTTP error on the
 * inventory address, other than 400, shows a toast and switches to the deck cycle screen. While
 * offline, a failed load goes back and shows a toast saying there is no offline copy.
 */
package app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import account.AccountHelper;

import com.jalrovia.JalroviaApi;
import com.jalrovia.MainActivity;
import com.jalrovia.R;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows the inventory page in a WebView; when JalroviaApi.isOffline() is true it reads only
 * from the WebView cache.
 */
public class InventoryFragment extends BaseFragment {
    private WebView webView;
    private View progressBar;

    private void loadInventory() {
        webView.getSettings().setJavaScriptEnabled(true);
        // When JalroviaApi.isOffline() is true, LOAD_CACHE_ONLY is used, so pages that were
        // never cached fail and reach onReceivedError.
        if (JalroviaApi.isOffline()) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        String token = AccountHelper.getAuthToken(getActivity());
        Map<String, String> headers = new HashMap<>();
        // The header goes only with the first loadUrl below.
        headers.put("Authorization", "Bearer " + token);

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Links on the site are loaded inside the same WebView, without the Authorization
                // header sent with the first request; other sites open in an external app, away
                // from the bridge that the page's scripts can call.
                if (request.getUrl().toString().startsWith("https://deckhub.example/")) {
                    view.loadUrl(request.getUrl().toString());
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                }
                // Returning true in both branches means the WebView never navigates on its own;
                // the site branch loads the address through loadUrl itself.
                return true;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // Only the inventory page's own address counts; errors on other requests are
                // ignored.
                if (request.getUrl().toString().equals("https://deckhub.example/api/mobile/inventory/render/")) {
                    // A 400 leaves the page on screen.
                    if (errorResponse.getStatusCode() == HttpURLConnection.HTTP_BAD_REQUEST) {
                        return;
                    }
                    MainActivity activity = (MainActivity)getActivity();
                    Toast.makeText(activity, "There was an error when trying to access inventory.", Toast.LENGTH_LONG).show();
                    // On any other status the user is moved to the deck cycle screen, which
                    // replaces this one.
                    activity.replaceFragment(new DeckCycleFragment());
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError (WebView view, WebResourceRequest request, WebResourceError error) {
                // Called for any request that fails, so while offline any resource that was never
                // cached triggers the back step and the toast.
                if (JalroviaApi.isOffline()) {
                    Activity activity = getActivity();
                    // The activity is taken before going back, so the toast after it still has a
                    // context.
                    activity.onBackPressed();

                    Toast.makeText(activity, "Sorry, no offline copy for that", Toast.LENGTH_LONG).show();

                } else {
                    // Online, failures get the default handling and the screen stays.
                    super.onReceivedError(view, request, error);
                }
            }
        });

        webView.loadUrl(
                "https://deckhub.example/api/mobile/inventory/render/", headers
        );
    }

    @Override
    public String getTitle() { return "Inventory"; }

    @Override
    public int getNavigationId() { return -1; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_basic_webview, container, false);
        progressBar = view.findViewById(R.id.progressBar);
        webView = view.findViewById(R.id.webview);
        loadInventory();
        // Scripts on the page can call openInBrowser as Android.openInBrowser, which only opens
        // paths on the fixed site origin.
        webView.addJavascriptInterface(new BrowserBridge(getContext()), "Android");

        return view;
    }
}
