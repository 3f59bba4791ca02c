/*
 * Dagger factory for ContentViewEventTracker2, built from the AnalyticsTracker, a
 * ContentViewEventMapping, a set of ContentViewAttributesMapper and a ContentViewEventListener. It
 * has the same shape as the purchase tracker factory, with a listener as the extra fourth input.
 * The providers are held until get(), which resolves them in parameter order and hands the values
 * to newInstance.
 */
package app.acquisition;

import analytics11.AnalyticsTracker;
import app.acquisition.mappers.ContentViewEventMapping;
import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

public final class ProfileFactory implements Factory<ContentViewEventTracker2> {
    private final Provider<AnalyticsTracker> analyticsProvider;
    /**
     * The whole mapper set comes from one provider call and is passed to the tracker as is.
     */
    private final Provider<Set<ContentViewAttributesMapper>> attributesMappersProvider;
    private final Provider<ContentViewEventListener> listenerProvider;
    private final Provider<ContentViewEventMapping> mappingProvider;

    /**
     * Parameters are tracker, mapping, mapper set, listener, and create, newInstance and get keep
     * this order.
     */
    public ProfileFactory(Provider<AnalyticsTracker> analyticsProvider, Provider<ContentViewEventMapping> mappingProvider, Provider<Set<ContentViewAttributesMapper>> attributesMappersProvider, Provider<ContentViewEventListener> listenerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.mappingProvider = mappingProvider;
        this.attributesMappersProvider = attributesMappersProvider;
        this.listenerProvider = listenerProvider;
    }

    public static ProfileFactory create(Provider<AnalyticsTracker> analyticsProvider, Provider<ContentViewEventMapping> mappingProvider, Provider<Set<ContentViewAttributesMapper>> attributesMappersProvider, Provider<ContentViewEventListener> listenerProvider) {
        return new ProfileFactory(analyticsProvider, mappingProvider, attributesMappersProvider, listenerProvider);
    }

    public static ContentViewEventTracker2 newInstance(AnalyticsTracker analyticsTracker, ContentViewEventMapping contentViewEventMapping, Set<ContentViewAttributesMapper> attributesMappers, ContentViewEventListener contentViewEventListener) {
        return new ContentViewEventTracker2(analyticsTracker, contentViewEventMapping, attributesMappers, contentViewEventListener);
    }

    /**
     * Constructs a new ContentViewEventTracker2 per call, resolving the listener fresh each time.
     */
    @Override
    public ContentViewEventTracker2 get() {
        return newInstance(this.analyticsProvider.get(), this.mappingProvider.get(), this.attributesMappersProvider.get(), this.listenerProvider.get());
    }
}
