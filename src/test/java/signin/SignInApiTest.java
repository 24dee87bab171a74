/*
 * Checks under Robolectric that SignInApi's client builder builds a SignInClientImpl that reports
 * it requires sign-in. The builder is given the application context, the main looper, bare
 * ClientSettings, the default SignInOptions and do-nothing callbacks.
 */
package signin;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.internal.SignInClientImpl;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInApiTest {
    @Test
    public void builderBuildsSignInClient() {
        // Empty scope sets and nulls are enough here, since only the builder's construction path
        // is exercised.
        ClientSettings settings = new ClientSettings(null, Collections.emptySet(), Collections.emptyMap(), 0, null, "signin", "signin.Test", null);
        // No-op callbacks: the test only builds the client and never connects it.
        GoogleApiClient.ConnectionCallbacks callbacks = new GoogleApiClient.ConnectionCallbacks() {
            @Override public void onConnected(Bundle hint) { }
            @Override public void onConnectionSuspended(int cause) { }
        };
        GoogleApiClient.OnConnectionFailedListener listener = result -> { };

        SignInClientImpl client = SignInApi.SIGN_IN_CLIENT_BUILDER.buildClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), settings, SignInOptions.DEFAULT_OPTIONS, callbacks, listener);
        assertTrue(client.requiresSignIn());
    }
}
