package app.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

/**
 * Methods here can be called from JavaScript in the inventory WebView.
 */
public class BrowserBridge {
    Context context;

    BrowserBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void openInBrowser(String path) {
        // Only paths on the fixed site origin can be opened: a path without its leading slash gets
        // one, so "x" and "/x" both give the origin followed by "/x".
        if (!path.startsWith("/")) {
            path = "/" + path;
        }
        String url = "https://deckhub.example" + path;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is needed because the context passed in might not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
