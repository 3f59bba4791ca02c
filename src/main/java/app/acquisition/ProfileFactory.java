package app.acquisition;

import analytics11.AnalyticsTracker;
import app.acquisition.mappers.ContentViewEventMapping;
import factory.Factory;
import java.util.Set;
import provider.Provider2;

/**
 * Builds ContentViewEventTracker2 from the analytics tracker, event mapping, attribute mappers and
 * listener.
 */
public final class ProfileFactory implements Factory<ContentViewEventTracker2> {
    private final Provider2<AnalyticsTracker> analyticsProvider;
    private final Provider2<Set<ContentViewAttributesMapper>> attributesMappersProvider;
    private final Provider2<ContentViewEventListener> listenerProvider;
    private final Provider2<ContentViewEventMapping> mappingProvider;

    /**
     * Fields are assigned in parameter order, not in the order they are declared.
     */
    public ProfileFactory(Provider2<AnalyticsTracker> analyticsProvider, Provider2<ContentViewEventMapping> mappingProvider, Provider2<Set<ContentViewAttributesMapper>> attributesMappersProvider, Provider2<ContentViewEventListener> listenerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.mappingProvider = mappingProvider;
        this.attributesMappersProvider = attributesMappersProvider;
        this.listenerProvider = listenerProvider;
    }

    public static ProfileFactory create(Provider2<AnalyticsTracker> analyticsProvider, Provider2<ContentViewEventMapping> mappingProvider, Provider2<Set<ContentViewAttributesMapper>> attributesMappersProvider, Provider2<ContentViewEventListener> listenerProvider) {
        return new ProfileFactory(analyticsProvider, mappingProvider, attributesMappersProvider, listenerProvider);
    }

    /**
     * Argument order is tracker, mapping, mapper set, listener; the set is passed through as
     * given, and an empty set is accepted here.
     */
    public static ContentViewEventTracker2 newInstance(AnalyticsTracker analyticsTracker, ContentViewEventMapping contentViewEventMapping, Set<ContentViewAttributesMapper> attributesMappers, ContentViewEventListener contentViewEventListener) {
        return new ContentViewEventTracker2(analyticsTracker, contentViewEventMapping, attributesMappers, contentViewEventListener);
    }

    /**
     * All four providers are queried on each call, so every tracker is a new object.
     */
    @Override
    public ContentViewEventTracker2 get() {
        return newInstance(this.analyticsProvider.get(), this.mappingProvider.get(), this.attributesMappersProvider.get(), this.listenerProvider.get());
    }
}
