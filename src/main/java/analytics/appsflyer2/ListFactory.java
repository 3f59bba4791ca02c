/*
 * Creates AppsFlyerEventTracker objects for Dagger. Each get() call reads a Tracer from
 * contextProvider and a JsonConverter from adapterProvider and passes them to the tracker's
 * constructor through newInstance, so every call returns a new tracker.
 */
package analytics.appsflyer2;

import app.tracing.Tracer;

import app.json.converter.JsonConverter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ListFactory implements Factory<AppsFlyerEventTracker> {
    private final Provider<Tracer> contextProvider;

    private final Provider<JsonConverter> adapterProvider;

    public ListFactory(Provider<Tracer> provider, Provider<JsonConverter> provider2) {
        this.contextProvider = provider;
        this.adapterProvider = provider2;
    }

    public static ListFactory create(Provider<Tracer> provider, Provider<JsonConverter> provider2) {
        return new ListFactory(provider, provider2);
    }

    public static AppsFlyerEventTracker newInstance(Tracer tracer, JsonConverter jsonConverter) {
        return new AppsFlyerEventTracker(tracer, jsonConverter);
    }

    /**
     * The Tracer is resolved before the JsonConverter, matching the constructor's parameter order.
     */
    @Override
    public AppsFlyerEventTracker get() {
        return newInstance(this.contextProvider.get(), this.adapterProvider.get());
    }
}
