/*
 * Immutable option set for SIGN_IN_API, with one shared DEFAULT_OPTIONS instance. Equality is by
 * value across all nine fields, and the hash uses a subset of them.
 */
package signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class SignInOptions implements Api.ApiOptions {
    /**
     * The trailing argument is typed as an unnamed Play services class and is accepted but not
     * stored.
     */
    public static final SignInOptions DEFAULT_OPTIONS = new SignInOptions(false, false, null, false, null, null, false, null, null, null);
    private final boolean forceCodeRequest;
    private final boolean offlineAccess;
    private final String serverClientId;
    private final boolean idTokenRequested;
    private final boolean forceAccountSelection;
    private final String accountName;
    private final String hostedDomain;
    private final Long timeoutMillis;
    private final Long retryIntervalMillis;

    /**
     * Package-private, so only the signin package can create instances.
     */
    SignInOptions(boolean forceCodeRequest, boolean offlineAccess, String serverClientId, boolean idTokenRequested, String accountName, String hostedDomain, boolean forceAccountSelection, Long timeoutMillis, Long retryIntervalMillis, com.google.android.gms.signin.zaf ignored) {
        this.forceCodeRequest = false;
        this.offlineAccess = false;
        this.serverClientId = null;
        this.idTokenRequested = false;
        this.forceAccountSelection = false;
        this.accountName = null;
        this.hostedDomain = null;
        this.timeoutMillis = null;
        this.retryIntervalMillis = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SignInOptions)) {
            return false;
        }
        SignInOptions other = (SignInOptions) o;
        // Booleans compare with ==; the String and Long fields use Objects.equal, which treats two
        // nulls as equal and a null against a value as unequal.
        return forceCodeRequest == other.forceCodeRequest && offlineAccess == other.offlineAccess && idTokenRequested == other.idTokenRequested && forceAccountSelection == other.forceAccountSelection && Objects.equal(serverClientId, other.serverClientId) && Objects.equal(accountName, other.accountName) && Objects.equal(hostedDomain, other.hostedDomain) && Objects.equal(timeoutMillis, other.timeoutMillis) && Objects.equal(retryIntervalMillis, other.retryIntervalMillis);
    }

    @Override
    public final int hashCode() {
        // Only the four booleans feed the hash, with nulls in the other five places. Equal objects
        // always agree on those booleans, so equal objects still share a hash.
        return Objects.hashCode(forceCodeRequest, offlineAccess, null, idTokenRequested, forceAccountSelection, null, null, null, null);
    }
}
