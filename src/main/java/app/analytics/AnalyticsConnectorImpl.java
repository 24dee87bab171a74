package app.analytics;

import android.content.Context;
import android.os.Bundle;

import core.AppInfo;
import core.DataCollectionEvent;

import com.google.android.gms.internal.measurement.t2_2;
import com.google.firebase.analytics.connector.internal.b_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import common.Preconditions;
import events.DeferredRegistry;
import measurement.AppMeasurementSdk;

/**
 * Single process-wide connector that wraps one measurement SDK handle and forwards user properties
 * and events to it.
 */
public class AnalyticsConnectorImpl implements AnalyticsConnector {

    private static volatile AnalyticsConnector instance;

    final AppMeasurementSdk appMeasurement;
    final Map listeners;

    AnalyticsConnectorImpl(AppMeasurementSdk appMeasurementSdk) {
        Preconditions.checkNotNull(appMeasurementSdk);
        this.appMeasurement = appMeasurementSdk;
        this.listeners =  new ConcurrentHashMap();
    }

    public static AnalyticsConnector getInstance(
            AppInfo app, Context context, DeferredRegistry deferredRegistry) {
        Preconditions.checkNotNull(app);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(deferredRegistry);
        Preconditions.checkNotNull(context.getApplicationContext());
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second null check stops two threads from each building an instance.
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    // Capacity 1 because at most one key, the data collection default, is ever put
                    // into this bundle.
                    Bundle bundle = new Bundle(1);
                    if (app.hasDataCollectionDefault()) {
                        // Keeps measurement in step with later data collection changes
                        deferredRegistry.subscribe(
                                DataCollectionEvent.class,
                                Runnable::run,
                                event -> {
                                    // The flag is read before taking the lock, so the payload cast
                                    // happens outside the class monitor.
                                    boolean enabled = ((DataCollectionEvent) event.getPayload()).enabled;
                                    // Same monitor as creation, so the update waits until the
                                    // instance has been assigned; checkNotNull fails loudly if an
                                    // event arrives with no instance.
                                    synchronized (AnalyticsConnectorImpl.class) {
                                        ((AnalyticsConnectorImpl) Preconditions.checkNotNull(instance))
                                                .appMeasurement.setMeasurementEnabled(enabled);
                                    }
                                });
                        bundle.putBoolean(
                                "dataCollectionDefaultEnabled", app.isDataCollectionDefaultEnabled());
                    }
                    instance = new AnalyticsConnectorImpl(
                            t2_2.r(
                                    context,
                                    null,
                                    null,
                                    null,
                                    bundle
                            ).o()
                    );
                }
            }
        }
        return instance;
    }

    @Override
    public void setUserProperty(String originName, String name, Object value) {
        // Calls from a rejected origin are dropped silently, with no error reported to the caller.
        if (!b_2.d(originName)) {
            return;
        }
        if (!b_2.e(originName, name)) {
            return;
        }
        appMeasurement.setUserProperty(originName, name, value);
    }

    @Override
    public void logEvent(String originName, String name, Bundle bundle) {
        // A null bundle is replaced with an empty one so the checks below never see null.
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (!b_2.d(originName)) {
            return;
        }
        // Every check must pass before the event is forwarded; any failure drops the event without
        // notice.
        if (!b_2.c(name, bundle)) {
            return;
        }
        if (!b_2.b(originName, name, bundle)) {
            return;
        }
        // Called only after all three checks pass, immediately before the event is handed to the
        // SDK.
        b_2.a(originName, name, bundle);
        appMeasurement.logEvent(originName, name, bundle);
    }

}
