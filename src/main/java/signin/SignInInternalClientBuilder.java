/*
 * Client builder registered for INTERNAL_SIGN_IN_API.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

final class SignInInternalClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        SignInInternalOptions signInInternalOptions = (SignInInternalOptions) options;
        // buildClient never returns: after the cast, throw null raises a NullPointerException, so
        // building a client for INTERNAL_SIGN_IN_API ends here.
        throw null;
    }
}
