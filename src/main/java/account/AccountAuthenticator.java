/*
 * Acts as the Android AccountManager authenticator for this app's accounts. addAccount and
 * getAuthToken each return either a finished result Bundle or a Bundle holding an Intent for
 * AuthenticatorActivity, which AccountManager launches to collect credentials. getAuthToken tries
 * the cached token first, then a fresh JalroviaApi.login with the stored password, and only then
 * asks the user. Several operations return null, hasFeatures reports false and account removal is
 * allowed.
 */
package account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.jalrovia.JalroviaApi;
import com.jalrovia.auth.AuthenticatorActivity;

public class AccountAuthenticator extends AbstractAccountAuthenticator {

    private final Context context;

    /**
     * Used both as a prefix inside "deckhub" log messages and as the tag for the login warning.
     */
    private String tag = "DeckhubAuthenticator";

    public AccountAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The returned bundle holds only KEY_INTENT, so AccountManager starts AuthenticatorActivity
     * instead of finishing. The response travels inside the intent so the activity can deliver the
     * new account to the waiting caller.
     */
    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        Log.d("deckhub", tag + "> addAccount");
        final Intent intent = new Intent(context, AuthenticatorActivity.class);
        intent.putExtra("ACCOUNT_TYPE", accountType);
        intent.putExtra("AUTH_TYPE", authTokenType);
        // Marks the add path; the re-prompt in getAuthToken leaves this extra out and passes
        // ACCOUNT_NAME instead.
        intent.putExtra("IS_ADDING_ACCOUNT", true);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        final Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        // Take the stored AuthToken, or sign in again with the stored password.
        Log.d("deckhub", tag + "> getAuthToken");
        // Only the two types that getAuthTokenLabel names are accepted; any other type gets a
        // bundle with KEY_ERROR_MESSAGE and no token. A null type throws NullPointerException
        // here.
        if (!authTokenType.equals("Read only")
                && !authTokenType.equals("Full access")) {
            final Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ERROR_MESSAGE, "invalid authTokenType");
            return result;
        }

        final AccountManager am = AccountManager.get(context);

        // Reads the cached token without any network call; null or empty sends the method on to
        // the password login.
        String authToken = am.peekAuthToken(account, authTokenType);

        Log.d("authdebug", tag + "> peekAuthToken returned - " + (TextUtils.isEmpty(authToken) ? "no token" : "a token"));

        // Lets give another try to authenticate the user
        if (TextUtils.isEmpty(authToken)) {
            // With no stored password, the login attempt is skipped and the user is prompted.
            final String password = am.getPassword(account);
            if (password != null) {
                try {
                    JalroviaApi.TokenBundle tokenBundle = JalroviaApi.login(account.name, password);
                    if (tokenBundle != null) {
                        authToken = tokenBundle.accessToken;
                    }
                } catch (Exception e) {
                    // Any failure during login is logged and treated like a missing token, so the
                    // caller gets the prompt intent rather than an error.
                    Log.w(tag, "Re authenticating didn't work: " + e.getMessage());
                }
            }
        }

        // A token from either the cache or the login produces the finished result bundle.
        if (!TextUtils.isEmpty(authToken)) {
            final Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
            return result;
        }

        // If we get here, then no token could be obtained - so we
        // need to re-prompt them for their credentials. We do that by creating
        // an intent to display our AuthenticatorActivity panel.
        final Intent intent = new Intent(context, AuthenticatorActivity.class);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        intent.putExtra("ACCOUNT_TYPE", account.type);
        intent.putExtra("AUTH_TYPE", authTokenType);
        // Carries the existing account name to the activity, which addAccount does not supply.
        intent.putExtra("ACCOUNT_NAME", account.name);
        final Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    /**
     * Unknown types fall through to a generic label, for example "Sync" becomes "Sync (Label)".
     */
    @Override
    public String getAuthTokenLabel(String authTokenType) {
        if ("Full access".equals(authTokenType)) {
            return "Full access to an account";
        }
        if ("Read only".equals(authTokenType)) {
            return "Read only access to an account";
        }
        return authTokenType + " (Label)";
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }

    /**
     * Reports false for every feature list, including an empty one.
     */
    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        final Bundle result = new Bundle();
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }

    @Override
    public Bundle getAccountRemovalAllowed(AccountAuthenticatorResponse response,
                                           Account account) {
        final Bundle result = new Bundle();
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true);
        return result;
    }
}
