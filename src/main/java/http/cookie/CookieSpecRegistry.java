/*
 * Abstract CookieSpec base that keeps attribute handlers in a concurrent map keyed by attribute
 * name, for subclasses to look up while parsing and validating cookies.
 */
package http.cookie;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cz.msebera.android.httpclient.cookie.CommonCookieAttributeHandler;
import cz.msebera.android.httpclient.cookie.CookieAttributeHandler;
import cz.msebera.android.httpclient.cookie.CookieSpec;

/** @noinspection ALL*/
public abstract class CookieSpecRegistry implements CookieSpec {
    private final Map<String, CookieAttributeHandler> handlers;
    public CookieSpecRegistry() {
        this.handlers = new ConcurrentHashMap<String, CookieAttributeHandler>(10);
    }

    /**
     * Each handler is stored under its getAttributeName(), so of two handlers with the same name
     * only the later one stays. ConcurrentHashMap rejects null keys, so a handler returning a null
     * name throws.
     */
    protected CookieSpecRegistry(final CommonCookieAttributeHandler... handlers) {
        this.handlers = new ConcurrentHashMap<String, CookieAttributeHandler>(handlers.length);
        for (final CommonCookieAttributeHandler handler: handlers) {
            this.handlers.put(handler.getAttributeName(), handler);
        }
    }

    /**
     * Returns null for an attribute with no registered handler.
     */
    protected CookieAttributeHandler getHandler(final String name) {
        return handlers.get(name);
    }

    /**
     * Returns the map's live values view, not a snapshot.
     */
    protected Collection<CookieAttributeHandler> getHandlers() {
        return handlers.values();
    }

}
