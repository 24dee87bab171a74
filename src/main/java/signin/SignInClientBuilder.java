package signin;

import android.content.Context;
import android.os.Looper;

/**
 * Builds the client for SignIn.API from the shared client settings.
 */
final class SignInClientBuilder extends i1.a_2.a_3 {
    @Override
    public final i1.a_2.f_2 a(Context context, Looper looper, k1.d_2 clientSettings, Object options, i1.f_2.a_2 connectionCallbacks, i1.f_2.b_2 connectionFailedListener) {
        // Options must be a SignInOptions; any other type throws ClassCastException here.
        SignInOptions signInOptions = (SignInOptions) options;
        return new c2.a_2(context, looper, true, clientSettings, c2.a_2.l0(clientSettings), connectionCallbacks, connectionFailedListener);
    }
}
