package com.jalrovia;

import android.app.Activity;
import android.util.Log;

import account.AccountHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for the site's API. The server address is read on every call from the system property
 * "jalrovia.server", so tests and the app's start can point it at a stand-in.
 */
public class JalroviaApi {
    /** The app version sent to the server's version check. */
    public static final String APP_VERSION = "2.3.0";

    private static final String TAG = "JalroviaApi";
    private static final String DEFAULT_SERVER = "https://deckhub.example";

    /**
     * Volatile because requests may run on any thread, while these flags are read from others
     * without locking.
     */
    private static volatile boolean offline = false;
    private static volatile boolean warningPending = false;
    private static volatile String warning = null;
    private static volatile boolean tokenRefused = false;

    /** A server answer: the HTTP status (-1 when the server could not be reached) and the body. */
    public static class ApiResponse {
        public int statusCode;
        /** The body as a JSONObject, or null when it is not one. */
        public JSONObject json;
        /** The body as text, or null when the server could not be reached. */
        public String body;

        ApiResponse(int statusCode, String body) {
            this.statusCode = statusCode;
            this.body = body;
            if (body != null) {
                try {
                    // A body that is not a JSON object, such as an array or plain text, leaves
                    // json null but keeps body.
                    this.json = new JSONObject(body);
                } catch (JSONException e) {
                    this.json = null;
                }
            }
        }
    }

    public static class TokenBundle {
        public String accessToken;
        public String refreshToken;
    }

    public static class UserInfo {
        public String username;
        public String notificationLevel;
        public int unreadCount;
    }

    /**
     * Sends one request to the server. Bodies are sent as JSON; a failed connection gives status
     * -1 and no body instead of an exception.
     */
    private static ApiResponse request(String method, String path, String token, JSONObject body) {
        HttpURLConnection conn = null;
        try {
            // Read on each call, so a change to the property applies from the next request on.
            URL url = new URL(System.getProperty("jalrovia.server", DEFAULT_SERVER) + path);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod(method);
            // 10 s to connect and 15 s per read; a timeout ends up as status -1 below.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            conn.setRequestProperty("Accept", "application/json");
            if (token != null) {
                conn.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                OutputStream out = conn.getOutputStream();
                out.write(body.toString().getBytes("UTF-8"));
                out.close();
            }
            int status = conn.getResponseCode();
            // Status 400 and above comes through getErrorStream, which may be null; the body is
            // then empty text, not null.
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    text.write(buffer, 0, n);
                }
                in.close();
            }
            // Decoded as UTF-8 whatever charset the response declares.
            return new ApiResponse(status, text.toString("UTF-8"));
        } catch (IOException e) {
            // Any IOException, timeouts included, becomes status -1 with a null body.
            Log.w(TAG, method + " " + path + " didn't work: " + e.getMessage());
            return new ApiResponse(-1, null);
        } finally {
            if (conn != null) {
                // Runs on every path, including after an IOException.
                conn.disconnect();
            }
        }
    }

    /** Sends a GET with the account's token and returns the body on 200, else null. */
    private static String getForAccount(Activity activity, String path) {
        String token;
        try {
            token = AccountHelper.getAuthToken(activity);
        } catch (AccountHelper.AccountException | AccountHelper.AccountNotFoundException e) {
            // Account errors give null just as a failed request does, and leave tokenRefused as it
            // was.
            return null;
        }
        if (token == null) {
            return null;
        }
        ApiResponse response = request("GET", path, token, null);
        // Any status other than 401 clears the flag, including -1 when there was no connection.
        tokenRefused = response.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED;
        return response.statusCode == HttpURLConnection.HTTP_OK ? response.body : null;
    }

    private static String encode(String text) {
        try {
            // Every Java platform must support UTF-8, so this catch should not be reached.
            return URLEncoder.encode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A JSON object from alternating names and values. */
    private static JSONObject fields(String... namesAndValues) {
        JSONObject json = new JSONObject();
        try {
            // Names and values pair up; an odd count throws ArrayIndexOutOfBoundsException on the
            // last name.
            for (int i = 0; i < namesAndValues.length; i += 2) {
                // JSONObject.put with a null value removes the name, so null values are left out
                // of the body.
                json.put(namesAndValues[i], namesAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    /**
     * Asks the server whether this app version is supported. An unreachable server turns on
     * offline mode; any answer turns it off. A warning in the answer is kept for consumeWarning().
     */
    public static boolean checkVersion() {
        // Sent without a token; the version goes URL-encoded into the query.
        ApiResponse response = request("GET", "/api/mobile/version/?version=" + encode(APP_VERSION),
                null, null);
        // Set before the json check, so an unreachable server turns offline mode on even though
        // this returns false.
        offline = response.statusCode == -1;
        if (response.json == null) {
            return false;
        }
        String text = response.json.optString("warning", "");
        // An empty or missing warning leaves the last warning and the pending flag unchanged.
        if (!text.isEmpty()) {
            warning = text;
            warningPending = true;
        }
        // Both status 200 and a true "supported" field are required; a missing field counts as
        // false.
        return response.statusCode == HttpURLConnection.HTTP_OK && response.json.optBoolean("supported");
    }

    /** True when the app is offline: the last server check failed. */
    public static boolean isOffline() {
        return offline;
    }

    /** True once after the server sent a warning, then false until a new one arrives. */
    public static boolean consumeWarning() {
        boolean pending = warningPending;
        warningPending = false;
        return pending;
    }

    public static String getWarning() {
        return warning;
    }

    /** True when the server refused the account's token on the last account request it answered. */
    public static boolean wasTokenRefused() {
        return tokenRefused;
    }

    /** JSON text {"decks": [...], "cycles": N, "upgraded": B}, or null on failure. */
    public static String getDeckCycleList(Activity activity) {
        return getForAccount(activity, "/api/mobile/decks/cycle/");
    }

    /** JSON array text of the member's lists, or null on failure. */
    public static String getLists(Activity activity) {
        return getForAccount(activity, "/api/mobile/lists/");
    }

    /** JSON array text of the member's notifications, or null on failure. */
    public static String getNotifications(Activity activity) {
        return getForAccount(activity, "/api/mobile/notifications/");
    }

    public static UserInfo getUserProfile(Activity activity) {
        String body = getForAccount(activity, "/api/mobile/profile/");
        if (body == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(body);
            UserInfo info = new UserInfo();
            // getString and getInt throw on a missing field, so an incomplete profile gives null.
            info.username = json.getString("username");
            info.notificationLevel = json.getString("notification_level");
            info.unreadCount = json.getInt("unread_count");
            return info;
        } catch (JSONException e) {
            Log.w(TAG, "Profile didn't parse: " + e.getMessage());
            return null;
        }
    }

    /** Signs in; null when the server refuses or can't be reached. */
    public static TokenBundle login(String name, String password) {
        ApiResponse response = request("POST", "/api/auth/token/", null,
                fields("username", name, "password", password));
        if (response.statusCode != HttpURLConnection.HTTP_OK || response.json == null) {
            return null;
        }
        TokenBundle tokens = new TokenBundle();
        // The null fallback makes a missing key come out as null.
        tokens.accessToken = response.json.optString("access_token", null);
        tokens.refreshToken = response.json.optString("refresh_token", null);
        // A 200 without an access token still counts as a failed sign-in; a missing refresh token
        // is allowed.
        return tokens.accessToken == null ? null : tokens;
    }

    public static ApiResponse registerDevice(String deviceToken, String authToken) {
        return request("POST", "/api/mobile/devices/", authToken, fields("device_token", deviceToken));
    }

    public static ApiResponse setNotificationLevel(String level, String authToken) {
        return request("POST", "/api/mobile/notification-level/", authToken, fields("level", level));
    }

    public static ApiResponse unsubscribe(String objectId, String objectType, String token) {
        return request("POST", "/api/mobile/unsubscribe/", token,
                fields("object_id", objectId, "object_type", objectType));
    }

    /** Cycles one deck, using up one of the member's cycles. */
    public static ApiResponse cycleDeck(String slug, String token) {
        // The slug is URL-encoded into the path.
        return request("POST", "/api/mobile/decks/" + encode(slug) + "/cycle/", token, null);
    }
}
