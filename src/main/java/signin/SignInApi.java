/*
 * Declares the Play services Api descriptors for sign-in, each pairing a name, a builder that
 * creates the client and a key for finding it. SIGN_IN_API takes SignInOptions through
 * SignInClientBuilder; INTERNAL_SIGN_IN_API takes SignInInternalOptions through
 * SignInInternalClientBuilder. Also defines the profile and email scopes.
 */
package signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.signin.internal.SignInClientImpl;

/**
 * Api for Google SignIn.
 */
public final class SignInApi {
    public SignInApi() {
    }

    /**
     * Two separate keys keep the public and internal clients apart, even though both hold SignInClientImpl.
     */
    public static final Api.ClientKey<SignInClientImpl> SIGN_IN_CLIENT_KEY = new Api.ClientKey<>();
    public static final Api.ClientKey<SignInClientImpl> INTERNAL_CLIENT_KEY = new Api.ClientKey<>();
    public static final Api.AbstractClientBuilder<SignInClientImpl, SignInOptions> SIGN_IN_CLIENT_BUILDER = new SignInClientBuilder();
    static final Api.AbstractClientBuilder<SignInClientImpl, SignInInternalOptions> INTERNAL_CLIENT_BUILDER = new SignInInternalClientBuilder();
    public static final Scope PROFILE_SCOPE = new Scope("profile");
    public static final Scope EMAIL_SCOPE = new Scope("email");
    /**
     * Static fields initialize in textual order, so the builders and keys above already exist when
     * these Api objects are built.
     */
    public static final Api<SignInOptions> SIGN_IN_API = new Api<>("SignIn.API", SIGN_IN_CLIENT_BUILDER, SIGN_IN_CLIENT_KEY);
    public static final Api<SignInInternalOptions> INTERNAL_SIGN_IN_API = new Api<>("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
}
