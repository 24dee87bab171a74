package signin;

/**
 * Option type for SignIn.INTERNAL_API, paired with InternalClientBuilder.
 */
public final class SignInInternalOptions implements i1.a_2.d_2 {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
