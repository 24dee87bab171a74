/*
 * Shows one server-hosted item page in a WebView, together with a title, a progress bar, an edit
 * button and a private marker. Subclasses supply the base URL, the layout and the editor action.
 * onCreateView inflates the layout, stores the progress bar and the WebView, then calls loadPage,
 * which picks a cache mode from the offline flag, installs a client and loads base URL plus the
 * "slug" argument plus "/" with a bearer header. The client toggles the progress bar and handles
 * errors and link taps. The arguments must carry "name", "slug" and "is_private".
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
import android.widget.TextView;
import android.widget.Toast;

import account.AccountHelper;

import com.jalrovia.MainActivity;
import com.jalrovia.R;
import com.jalrovia.JalroviaApi;

import java.util.HashMap;
import java.util.Map;

public abstract class ContentWebFragment extends BaseFragment {
    /**
     * Both fields are assigned in onCreateView before loadPage runs, because the client callbacks
     * read progressBar.
     */
    private WebView webView;
    private View progressBar;

    public abstract void openEditor(Bundle data);
    public abstract String getBaseUrl();
    public abstract int getLayoutId();

    private void loadPage() {
        webView.getSettings().setJavaScriptEnabled(true);
        if (JalroviaApi.isOffline()) {
            // When offline, pages load from cache only; a page not cached then
            // reaches onReceivedError.
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }

        // The Authorization header goes only on the first load at the end of this method; URLs
        // later loaded through shouldOverrideUrlLoading use loadUrl without headers.
        String token = AccountHelper.getAuthToken(getActivity());
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + token);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // When offline, a failed load means no cached copy, so the screen is left through
                // onBackPressed before the toast shows.
                if (JalroviaApi.isOffline()) {
                    Activity activity = getActivity();
                    activity.onBackPressed();
                    Toast.makeText(activity, "Sorry, no offline copy for that", Toast.LENGTH_LONG).show();
                } else {
                    super.onReceivedError(view, request, error);
                }
            }
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // This rebuilds the same URL as the initial load, so only an HTTP error on the
                // main page (for example ".../api/decks/" + "abc" + "/") swaps in
                // DeckCycleFragment; errors on subresources are ignored.
                String url = getBaseUrl() + getArguments().getString("slug") + "/";
                if (request.getUrl().toString().equals(url)) {
                    MainActivity activity = (MainActivity)getActivity();
                    Toast.makeText(activity, "There was an error when trying to access this collection.", Toast.LENGTH_LONG).show();
                    activity.replaceFragment(new DeckCycleFragment());
                }
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Only a link to exactly the base URL stays in the WebView; any other link,
                // including other item pages, is handed to an ACTION_VIEW intent, and returning
                // true stops the WebView loading it itself.
                if (request.getUrl().toString().equals(getBaseUrl())) {
                    view.loadUrl(request.getUrl().toString());
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(request.getUrl());
                    startActivity(intent);
                }
                return true;
            }
        });

        String url = getBaseUrl() + getArguments().getString("slug") + "/";
        webView.loadUrl(url, headers);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs BaseFragment.onCreate again on every view creation, repeating its offline
        // server check and toolbar update.
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(getLayoutId(), container, false);
        final Bundle args = getArguments();

        TextView title = view.findViewById(R.id.deck_detail_title);
        title.setText(args.getString("name"));

        progressBar = view.findViewById(R.id.progressBar);
        webView = view.findViewById(R.id.webview);

        // This must follow the two findViewById calls above, since loadPage uses webView and its
        // client uses progressBar.
        loadPage();

        // The button is hidden when offline but still wired; the click passes this screen's own
        // arguments to the subclass editor.
        findViewOrHide(view, R.id.edit_deck).setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openEditor(args);
                }
            }
        );
        // A missing "is_private" key reads as false, so the icon stays in its layout state.
        if (args.getBoolean("is_private")) {
            View privateIcon = view.findViewById(R.id.private_deck);
            privateIcon.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
