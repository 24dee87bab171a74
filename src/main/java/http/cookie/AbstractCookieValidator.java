package http.cookie;

/**
 * Default hooks: a always returns true and b returns without throwing.
 */
public abstract class AbstractCookieValidator implements u4.d_2 {
    @Override
    public boolean a(u4.c_2 cookie, u4.f_2 origin) {
        return true;
    }

    @Override
    public void b(u4.c_2 cookie, u4.f_2 origin) throws u4.i_2 {
    }
}
