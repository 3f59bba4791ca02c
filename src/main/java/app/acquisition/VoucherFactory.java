package app.acquisition;

import analytics11.AnalyticsTracker;
import app.acquisition.mappers.AddToCartEventMapping;
import factory.Factory;
import java.util.Set;
import provider.Provider2;

/**
 * Builds AddToCartEventDispatcher from the analytics tracker, event mapping, attribute mappers and
 * an event sender.
 */
public final class VoucherFactory implements Factory<AddToCartEventDispatcher> {
    private final Provider2<AnalyticsTracker> analyticsProvider;
    private final Provider2<Set<AddToCartAttributesMapper>> attributesMappersProvider;
    private final Provider2<AddToCartEventMapping> mappingProvider;
    private final Provider2<AddToCartEventSender> senderProvider;

    /**
     * Fields are assigned in parameter order; the mapper set comes third.
     */
    public VoucherFactory(Provider2<AnalyticsTracker> analyticsProvider, Provider2<AddToCartEventMapping> mappingProvider, Provider2<Set<AddToCartAttributesMapper>> attributesMappersProvider, Provider2<AddToCartEventSender> senderProvider) {
        this.analyticsProvider = analyticsProvider;
        this.mappingProvider = mappingProvider;
        this.attributesMappersProvider = attributesMappersProvider;
        this.senderProvider = senderProvider;
    }

    public static VoucherFactory create(Provider2<AnalyticsTracker> analyticsProvider, Provider2<AddToCartEventMapping> mappingProvider, Provider2<Set<AddToCartAttributesMapper>> attributesMappersProvider, Provider2<AddToCartEventSender> senderProvider) {
        return new VoucherFactory(analyticsProvider, mappingProvider, attributesMappersProvider, senderProvider);
    }

    /**
     * The set is passed through unchanged, and an empty set is accepted here.
     */
    public static AddToCartEventDispatcher newInstance(AnalyticsTracker analyticsTracker, AddToCartEventMapping addToCartEventMapping, Set<AddToCartAttributesMapper> attributesMappers, AddToCartEventSender addToCartEventSender) {
        return new AddToCartEventDispatcher(analyticsTracker, addToCartEventMapping, attributesMappers, addToCartEventSender);
    }

    /**
     * Each call queries all four providers and creates a new dispatcher.
     */
    @Override
    public AddToCartEventDispatcher get() {
        return newInstance(this.analyticsProvider.get(), this.mappingProvider.get(), this.attributesMappersProvider.get(), this.senderProvider.get());
    }
}
