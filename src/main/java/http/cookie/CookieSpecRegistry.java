package http.cookie;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** @noinspection ALL*/
public abstract class CookieSpecRegistry implements u4.j_2 {
    private final Map<String, u4.d_2> handlers;
    public CookieSpecRegistry() {
        // Empty registry with room for ten handlers before resizing.
        this.handlers = new ConcurrentHashMap<String, u4.d_2>(10);
    }

    protected CookieSpecRegistry(final u4.b_2... handlers) {
        this.handlers = new ConcurrentHashMap<String, u4.d_2>(handlers.length);
        for (final u4.b_2 handler: handlers) {
            // Keyed by each handler's name; a later handler with the same name replaces the
            // earlier one.
            this.handlers.put(handler.d(), handler);
        }
    }

    protected u4.d_2 getHandler(final String name) {
        // Returns null for an unregistered name; a null name throws NullPointerException from
        // ConcurrentHashMap.
        return handlers.get(name);
    }

    protected Collection<u4.d_2> getHandlers() {
        return handlers.values();
    }

}
