package signin;

import com.google.android.gms.common.api.Scope;

/**
 * Api for Google SignIn.
 */
public final class SignInApi {
    public SignInApi() {
    }

    /**
     * Two separate keys keep the public and internal clients apart, even though both hold c2.a_2.
     */
    public static final i1.a_2.g_2<c2.a_2> SIGN_IN_CLIENT_KEY = new i1.a_2.g_2<>();
    public static final i1.a_2.g_2<c2.a_2> INTERNAL_CLIENT_KEY = new i1.a_2.g_2<>();
    public static final i1.a_2.a_3<c2.a_2, SignInOptions> SIGN_IN_CLIENT_BUILDER = new SignInClientBuilder();
    static final i1.a_2.a_3<c2.a_2, SignInInternalOptions> INTERNAL_CLIENT_BUILDER = new InternalClientBuilder();
    /**
     * Standard OAuth scopes for basic profile data and the email address.
     */
    public static final Scope PROFILE_SCOPE = new Scope("profile");
    public static final Scope EMAIL_SCOPE = new Scope("email");
    /**
     * Ties the display name, builder and key together; the options type must match the builder's.
     */
    public static final i1.a_2<SignInOptions> SIGN_IN_API = new i1.a_2<>("SignIn.API", SIGN_IN_CLIENT_BUILDER, SIGN_IN_CLIENT_KEY);
    public static final i1.a_2<SignInInternalOptions> INTERNAL_SIGN_IN_API = new i1.a_2<>("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
}
