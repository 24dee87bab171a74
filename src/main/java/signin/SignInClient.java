package signin;

/**
 * Client contract that adds callback registration and disconnect to the base client.
 */
public interface SignInClient extends i1.a_2.f_2 {
    void setCallbacks(c2.f_2 callbacks);

    void disconnect();
}
