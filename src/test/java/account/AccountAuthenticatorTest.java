/*
 * Checks AccountAuthenticator against a StandInServer that is started before each test and stopped
 * after it. One test goes the way the system does: it binds AuthenticatorService, calls addAccount
 * through the binder and then completes the sign-in screen that the result points to. The other
 * tests call getAuthToken directly, covering a stored token, a stored password, neither of the
 * two, and an unknown token type.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.EditText;

import com.jalrovia.AppTestSupport;
import com.jalrovia.R;
import com.jalrovia.auth.AuthenticatorActivity;
import com.jalrovia.auth.AuthenticatorService;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AccountAuthenticatorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AccountManager am = AccountManager.get(app);
    private final AccountAuthenticator authenticator = new AccountAuthenticator(app);
    private final Account alice = new Account("alice", "com.jalrovia");
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void systemAddsAccountThroughServiceAndSignIn() throws Exception {
        shadowOf(app).grantPermissions("android.permission.ACCOUNT_MANAGER");
        IBinder binder = Robolectric.buildService(AuthenticatorService.class).create().get()
                .onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT));
        // The authenticator's binder interfaces are not in the public SDK, so they are loaded by
        // name, and the response is a dynamic proxy that records each onResult bundle.
        Class<?> responseType = Class.forName("android.accounts.IAccountAuthenticatorResponse");
        List<Bundle> results = new ArrayList<>();
        Object response = Proxy.newProxyInstance(responseType.getClassLoader(), new Class<?>[] {responseType},
                (proxy, method, args) -> {
                    if (method.getName().equals("onResult")) results.add((Bundle) args[0]);
                    return null;
                });
        // Calls addAccount on the binder as AccountManager would, with no required features and
        // empty options; the first recorded result is expected to hold the sign-in intent.
        Class.forName("android.accounts.IAccountAuthenticator")
                .getMethod("addAccount", responseType, String.class, String.class, String[].class, Bundle.class)
                .invoke(binder, response, "com.jalrovia", "Full access", null, new Bundle());
        Intent intent = results.get(0).getParcelable(AccountManager.KEY_INTENT);
        assertEquals(AuthenticatorActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("IS_ADDING_ACCOUNT", false));

        // Built from the returned intent so finishSignIn finds the authenticator response in it;
        // that response's onResult is what delivers the second bundle awaited below.
        AuthenticatorActivity screen = Robolectric.buildActivity(AuthenticatorActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.accountName)).setText("alice");
        ((EditText) screen.findViewById(R.id.accountPassword)).setText("alice-pass");
        screen.findViewById(R.id.submit).performClick();
        // Login runs on an AsyncTask, so the test waits for the second result instead of checking
        // right after the click.
        AppTestSupport.await(() -> results.size() == 2);
        assertEquals("alice", results.get(1).getString(AccountManager.KEY_ACCOUNT_NAME));
        // The token reported to the caller has to be the same one stored for the account under the
        // "Full access" type.
        assertEquals(am.peekAuthToken(alice, "Full access"), results.get(1).getString(AccountManager.KEY_AUTHTOKEN));
    }

    @Test
    public void getAuthTokenGivesStoredToken() {
        am.addAccountExplicitly(alice, null, null);
        am.setAuthToken(alice, "Full access", "stored");
        assertEquals("stored", authenticator.getAuthToken(null, alice, "Full access", null)
                .getString(AccountManager.KEY_AUTHTOKEN));
    }

    @Test
    public void getAuthTokenSignsInAgainWithStoredPassword() {
        am.addAccountExplicitly(alice, "alice-pass", null);
        // With a password stored but no token for this type, a token is still expected back; only
        // its presence is checked, not its value.
        Bundle result = authenticator.getAuthToken(null, alice, "Read only", null);
        assertNotNull(result.getString(AccountManager.KEY_AUTHTOKEN));
        assertEquals("alice", result.getString(AccountManager.KEY_ACCOUNT_NAME));
    }

    @Test
    public void getAuthTokenWithoutTokenOrPasswordGivesSignInIntent() {
        am.addAccountExplicitly(alice, null, null);
        // With neither a token nor a password, the caller gets an intent instead of a token, so
        // the user can sign in again for that same account.
        Bundle result = authenticator.getAuthToken(null, alice, "Full access", null);
        Intent intent = result.getParcelable(AccountManager.KEY_INTENT);
        assertEquals(AuthenticatorActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("alice", intent.getStringExtra("ACCOUNT_NAME"));
        assertNull(result.getString(AccountManager.KEY_AUTHTOKEN));
    }

    @Test
    public void getAuthTokenRefusesUnknownTokenType() {
        // alice is not added in this test, so the error is expected with no stored account, token
        // or password.
        Bundle result = authenticator.getAuthToken(null, alice, "Admin", null);
        assertEquals("invalid authTokenType", result.getString(AccountManager.KEY_ERROR_MESSAGE));
        assertNull(result.getParcelable(AccountManager.KEY_INTENT));
    }
}
