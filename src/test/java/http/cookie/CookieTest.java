/*
 * Plain JUnit checks of BasicClientCookie and CookieSpecRegistry: discarding marks a cookie
 * expired, clone copies the ports array, and a registry built from one discard handler finds that
 * handler by name and nothing else.
 */
package http.cookie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.cookie.CommonCookieAttributeHandler;
import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.cookie.CookieOrigin;

import java.util.Date;
import java.util.List;

import org.junit.Test;

public class CookieTest {
    @Test
    public void discardExpiresAndCloneCopiesPorts() throws Exception {
        BasicClientCookie cookie = new BasicClientCookie("n", "v");
        assertFalse(cookie.isExpired(new Date()));
        cookie.setDiscard(true);
        // With discard set, the cookie counts as expired even at the epoch, whatever its expiry
        // date.
        assertTrue(cookie.isExpired(new Date(0)));

        cookie.setPorts(new int[] {80});
        ((BasicClientCookie) cookie.clone()).getPorts()[0] = 443;
        assertEquals(80, cookie.getPorts()[0]);
    }

    @Test
    public void registryFindsDiscardHandlerByName() throws Exception {
        Registry registry = new Registry(new DiscardAttributeHandler());
        assertNull(registry.getHandler("expires"));

        BasicClientCookie cookie = new BasicClientCookie("n", "v");
        // The discard attribute carries no value, so null is passed for it.
        registry.getHandler("discard").parse(cookie, null);
        assertTrue(cookie.isExpired(new Date()));
    }

    /**
     * Gives fixed answers for the spec methods; the tests reach only the handler lookup kept by
     * the superclass.
     */
    private static final class Registry extends CookieSpecRegistry {
        Registry(CommonCookieAttributeHandler... handlers) {
            super(handlers);
        }

        @Override public int getVersion() { return 0; }
        @Override public List<Cookie> parse(Header header, CookieOrigin origin) { return null; }
        @Override public void validate(Cookie cookie, CookieOrigin origin) { }
        @Override public boolean match(Cookie cookie, CookieOrigin origin) { return true; }
        @Override public List<Header> formatCookies(List<Cookie> cookies) { return null; }
        @Override public Header getVersionHeader() { return null; }
    }
}
