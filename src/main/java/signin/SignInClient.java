/*
 * Api.Client extension adding a callbacks setter and disconnect.
 */
package signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.signin.internal.zae;

public interface SignInClient extends Api.Client {
    void setCallbacks(zae callbacks);

    void disconnect();
}
