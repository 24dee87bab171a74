package signin;

import android.content.Context;
import android.os.Looper;

/**
 * Builder registered under SignIn.INTERNAL_API.
 */
final class InternalClientBuilder extends i1.a_2.a_3 {
    @Override
    public final i1.a_2.f_2 a(Context context, Looper looper, k1.d_2 clientSettings, Object options, i1.f_2.a_2 connectionCallbacks, i1.f_2.b_2 connectionFailedListener) {
        // Options must be a SignInInternalOptions; any other type throws ClassCastException here.
        SignInInternalOptions signInInternalOptions = (SignInInternalOptions) options;
        int versionCode = c2.a_2.M;
        throw null;
    }
}
