package analytics.appsflyer2;

import app.tracing.Tracer;

import app.json.converter.JsonConverter;

import inject.Provider2;

import app.logging.Factory;

/**
 * Builds a new AppsFlyerEventTracker per get() from a tracer and a JSON converter.
 */
public final class ListFactory implements Factory<AppsFlyerEventTracker> {
    private final Provider2<Tracer> contextProvider;

    private final Provider2<JsonConverter> adapterProvider;

    public ListFactory(Provider2<Tracer> provider, Provider2<JsonConverter> provider2) {
        this.contextProvider = provider;
        this.adapterProvider = provider2;
    }

    public static ListFactory create(Provider2<Tracer> provider, Provider2<JsonConverter> provider2) {
        return new ListFactory(provider, provider2);
    }

    public static AppsFlyerEventTracker newInstance(Tracer tracer, JsonConverter jsonConverter) {
        return new AppsFlyerEventTracker(tracer, jsonConverter);
    }

    @Override
    public AppsFlyerEventTracker get() {
        return newInstance(this.contextProvider.get(), this.adapterProvider.get());
    }
}
