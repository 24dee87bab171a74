/*
 * Resolves the one app account of type "com.jalrovia" and reads or writes its full-access token
 * and refresh token through AccountManager. Every getter and setter calls getAccount first, so
 * each can throw the two RuntimeExceptions declared here when no account can be chosen.
 */
package account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Helps handle accounts
 */
@SuppressWarnings("unused")
public class AccountHelper {
    /**
     * Exactly one account is returned at once. Zero throws AccountException. With two or more, the
     * account whose name equals the "preferredAccount" preference wins, and
     * AccountNotFoundException is thrown if none matches.
     */
    public static Account findAccount(AccountManager am, SharedPreferences prefs) {
        Account[] accounts = am.getAccountsByType("com.jalrovia");

        if (accounts.length == 1) {
            Log.d("deckhub", "Found account");
            return accounts[0];
        }

        // Reaching here means the length is zero.
        if (accounts.length <= 1) {
            Log.d("deckhub", "Found no account");
            throw new AccountException();
        }

        // Several accounts: pick the preferred one
        for (Account account : accounts) {
            Log.d("deckhub", "ACCOUNT FOUND: " + account.toString());
            // An account with an empty name never matches, whatever the preference holds.
            if (account.name.equals(prefs.getString("preferredAccount", ""))
                    && !account.name.isEmpty())
                return account;
        }

        throw new AccountNotFoundException();
    }

    public static Account getAccount(Context context) {
        SharedPreferences settings = context.getSharedPreferences("com.jalrovia", Context.MODE_PRIVATE);
        AccountManager am = AccountManager.get(context);

        return findAccount(am, settings);
    }

    public static String getAuthToken(Context context) {
        Account account = getAccount(context);
        AccountManager am = AccountManager.get(context);
        return am.peekAuthToken(account, "Full access");
    }

    public static String getRefreshToken(Context context) {
        Account account = getAccount(context);
        AccountManager am = AccountManager.get(context);
        // The refresh token lives in account user data under "refresh_token", not in the
        // auth-token cache.
        return am.getUserData(account, "refresh_token");
    }

    public static void setAuthToken(Context context, String authToken)
    {
        Account account = getAccount(context);
        AccountManager am = AccountManager.get(context);
        am.setAuthToken(account, "Full access", authToken);
    }

    public static void setRefreshToken(Context context, String refreshToken) {
        Account account = getAccount(context);
        AccountManager am = AccountManager.get(context);
        am.setUserData(account, "refresh_token", refreshToken);
    }

    public static class AccountException extends RuntimeException {
    }

    public static class AccountNotFoundException extends RuntimeException {
    }
}
