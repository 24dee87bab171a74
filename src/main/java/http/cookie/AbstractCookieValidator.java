/*
 * Base for cookie attribute handlers that only need parse: subclasses inherit a match that accepts
 * every cookie and a validate that rejects none.
 */
package http.cookie;

import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.cookie.CookieAttributeHandler;
import cz.msebera.android.httpclient.cookie.CookieOrigin;
import cz.msebera.android.httpclient.cookie.MalformedCookieException;

/**
 * Default hooks: match always returns true and validate returns without throwing.
 */
public abstract class AbstractCookieValidator implements CookieAttributeHandler {
    @Override
    public boolean match(Cookie cookie, CookieOrigin origin) {
        return true;
    }

    @Override
    public void validate(Cookie cookie, CookieOrigin origin) throws MalformedCookieException {
    }
}
