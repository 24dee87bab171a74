/*
 * Forwards analytics events and user properties to one AppMeasurementSdk that is built lazily,
 * once per process. getInstance builds the instance under a class lock with double-checked locking
 * on the volatile field. For the default app it first subscribes to DataCollectionDefaultChange
 * events, which switch measurement on the shared instance, and puts the app's data-collection
 * default into the bundle given to the SDK. setUserProperty and logEvent pass their inputs through
 * zzb checks and return without a word when any check fails, so only accepted calls reach the SDK.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;

import com.google.firebase.analytics.connector.internal.zzb;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Subscriber;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

public class AnalyticsConnectorImpl implements AnalyticsConnector {

    /**
     * Volatile so that the unlocked first null check in getInstance sees a fully built instance
     * that another thread published.
     */
    private static volatile AnalyticsConnector instance;

    final AppMeasurementSdk appMeasurement;
    final Map listeners;

    AnalyticsConnectorImpl(AppMeasurementSdk appMeasurementSdk) {
        Preconditions.checkNotNull(appMeasurementSdk);
        this.appMeasurement = appMeasurementSdk;
        this.listeners =  new ConcurrentHashMap();
    }

    public static AnalyticsConnector getInstance(
            FirebaseApp app, Context context, Subscriber subscriber) {
        Preconditions.checkNotNull(app);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(subscriber);
        Preconditions.checkNotNull(context.getApplicationContext());
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each building one.
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    Bundle bundle = new Bundle(1);
                    if (app.isDefaultApp()) {
                        // Keeps measurement in step with later data collection changes
                        subscriber.subscribe(
                                DataCollectionDefaultChange.class,
                                Runnable::run,
                                event -> {
                                    boolean enabled = ((DataCollectionDefaultChange) event.getPayload()).enabled;
                                    // Takes the same class lock as getInstance, so a change
                                    // published from another thread while the instance is being
                                    // built waits until the assignment is done.
                                    synchronized (AnalyticsConnectorImpl.class) {
                                        ((AnalyticsConnectorImpl) Preconditions.checkNotNull(instance))
                                                .appMeasurement.setMeasurementEnabled(enabled);
                                    }
                                });
                        // Only the default app passes its data-collection default; for any other
                        // app the bundle goes to the SDK empty.
                        bundle.putBoolean(
                                "dataCollectionDefaultEnabled", app.isDataCollectionDefaultEnabled());
                    }
                    instance = new AnalyticsConnectorImpl(
                            AppMeasurementSdk.getInstance(
                                    context,
                                    null,
                                    null,
                                    null,
                                    bundle
                            )
                    );
                }
            }
        }
        return instance;
    }

    @Override
    public void setUserProperty(String originName, String name, Object value) {
        // If either check fails, the property is dropped and nothing reaches the SDK.
        if (!zzb.zza(originName)) {
            return;
        }
        if (!zzb.zza(originName, name)) {
            return;
        }
        appMeasurement.setUserProperty(originName, name, value);
    }

    @Override
    public void logEvent(String originName, String name, Bundle bundle) {
        // A null bundle is replaced by an empty one, so the checks and the SDK never see null.
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (!zzb.zza(originName)) {
            return;
        }
        if (!zzb.zza(name, bundle)) {
            return;
        }
        if (!zzb.zza(originName, name, bundle)) {
            return;
        }
        // Runs only after all three checks pass and before logging, so the SDK receives the bundle
        // as zzb.zzb leaves it.
        zzb.zzb(originName, name, bundle);
        appMeasurement.logEvent(originName, name, bundle);
    }

}
