/*
 * Base screen that creates or edits a collection through a web form in a WebView; subclasses give
 * the endpoint and the screen to return to. onCreateView inflates the layout and sets up the
 * toolbar, then setupWebView installs a client and either restores the page saved in onPause or
 * loads the form with a bearer token header. A "slug" argument sends the request to that item's
 * own address. When the page navigates, user data is reloaded and the return screen is shown. An
 * HTTP error on the form's own address, other than 400, shows a toast and also returns.
 */
package app.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import account.AccountHelper;

import com.jalrovia.MainActivity;
import com.jalrovia.R;
import com.jalrovia.SplashActivity;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import ui.ToolbarSetup;

public abstract class AddCollectionFragment extends BaseFragment {
    private static String TAG = "AddCollectionFragment";

    private WebView webView;
    private View progressBar;
    /**
     * Filled by onPause and kept while this fragment instance lives, so a view that is built again
     * restores the page instead of loading it anew.
     */
    private Bundle savedState = null;

    /**
     * Appends the slug and a trailing slash to the subclass base, e.g. slug "abc" on a base ending
     * "/add/" gives ".../add/abc/". With no arguments or no slug the base is returned unchanged.
     */
    private String buildUrl() {
        Bundle args = getArguments();
        String slug = null;

        if (args != null) {
            slug = args.getString("slug");
        }
        String url = getApiUrl();

        if (slug != null) {
            url += slug + "/";
        }
        return url;
    }

    private void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        String token = AccountHelper.getAuthToken(getActivity());
        Map<String, String> headers = new HashMap<>();
        // These headers go only with the loadUrl call below, not with later navigations or a
        // restored page.
        headers.put("Authorization", "Bearer " + token);

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The activity is taken now, so the callback that runs after the reload still has
                // it.
                final MainActivity activity = (MainActivity)getActivity();

                try {
                    // The reload runs in the background; when it ends, the return screen is built
                    // from fresh data, unless this screen was left meanwhile.
                    new SplashActivity.LoadUserDataTask() {
                        @Override
                        protected void onPostExecute(String result) {
                            if (isAdded()) {
                                activity.replaceFragment(getReturnFragment());
                            }
                        }
                    }.execute(activity);
                } catch (Exception e) {
                    // A reload that can't start is only logged.
                    Log.w(TAG, "Loading user info and decks didn't work: " + e.getMessage());
                }
                // Returning false lets the WebView go on to load the new address itself while the
                // reload runs in the background.
                return false;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // Only errors for the form's own address count, compared with the exact string
                // from buildUrl; errors on subresources are ignored.
                if (request.getUrl().toString().equals(buildUrl())) {
                    // A 400 leaves the form on screen, with no toast and no navigation.
                    if (errorResponse.getStatusCode() == HttpURLConnection.HTTP_BAD_REQUEST) {
                        return;
                    }
                    MainActivity activity = (MainActivity)getActivity();
                    Toast.makeText(activity, "There was an error when trying to create/edit the collection.", Toast.LENGTH_LONG).show();
                    activity.replaceFragment(getReturnFragment());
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
        });

        // A saved state takes priority and no network request is made.
        if (savedState != null) {
            webView.restoreState(savedState);
        } else {
            webView.loadUrl(buildUrl(), headers);
        }


    }

    @Override
    public void onPause() {
        super.onPause();

        // A new bundle on each pause replaces the previous saved state.
        savedState = new Bundle();
        webView.saveState(savedState);
    }

    /**
     * buildUrl appends the slug directly to this value, so a base without a trailing slash would
     * run the two together.
     */
    public abstract String getApiUrl();
    /**
     * A new fragment is made on each call: after the reload and on an HTTP error.
     */
    public abstract Fragment getReturnFragment();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_basic_webview, container, false);
        MainActivity activity = (MainActivity)getActivity();
        new ToolbarSetup(activity, view).setup();
        progressBar = view.findViewById(R.id.progressBar);
        webView = view.findViewById(R.id.webview);
        setupWebView();

        return view;
    }
}
