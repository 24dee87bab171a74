package app.analytics;

import android.os.Bundle;

/**
 * The two calls AnalyticsConnectorImpl forwards to the measurement SDK.
 */
public interface AnalyticsConnector {
    /**
     * Both calls take the origin name first, ahead of the property or event name.
     */
    void setUserProperty(String originName, String name, Object value);

    void logEvent(String originName, String name, Bundle bundle);
}
