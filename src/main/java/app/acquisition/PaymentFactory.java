package app.acquisition;

import analytics11.AnalyticsTracker;
import app.acquisition.mappers.PurchaseCardEventMapping;
import factory.Factory;
import java.util.Set;
import provider.Provider2;

/**
 * Builds PurchaseCardEventTracker from the analytics tracker, card event mapping and a set of
 * attribute mappers.
 */
public final class PaymentFactory implements Factory<PurchaseCardEventTracker> {
    private final Provider2<AnalyticsTracker> analyticsProvider;
    private final Provider2<Set<PurchaseAttributesMapper>> attributesMappersProvider;
    private final Provider2<PurchaseCardEventMapping> cardEventMappingProvider;

    /**
     * Fields are assigned in parameter order; the mapping comes before the mapper set.
     */
    public PaymentFactory(Provider2<AnalyticsTracker> analyticsProvider, Provider2<PurchaseCardEventMapping> cardEventMappingProvider, Provider2<Set<PurchaseAttributesMapper>> attributesMappersProvider) {
        this.analyticsProvider = analyticsProvider;
        this.cardEventMappingProvider = cardEventMappingProvider;
        this.attributesMappersProvider = attributesMappersProvider;
    }

    public static PaymentFactory create(Provider2<AnalyticsTracker> analyticsProvider, Provider2<PurchaseCardEventMapping> cardEventMappingProvider, Provider2<Set<PurchaseAttributesMapper>> attributesMappersProvider) {
        return new PaymentFactory(analyticsProvider, cardEventMappingProvider, attributesMappersProvider);
    }

    /**
     * The set is passed through unchanged, so an empty set is accepted here; what the tracker does
     * with it depends on that class.
     */
    public static PurchaseCardEventTracker newInstance(AnalyticsTracker analyticsTracker, PurchaseCardEventMapping purchaseCardEventMapping, Set<PurchaseAttributesMapper> attributesMappers) {
        return new PurchaseCardEventTracker(analyticsTracker, purchaseCardEventMapping, attributesMappers);
    }

    /**
     * Each call queries all three providers and returns a new tracker.
     */
    @Override
    public PurchaseCardEventTracker get() {
        return newInstance(this.analyticsProvider.get(), this.cardEventMappingProvider.get(), this.attributesMappersProvider.get());
    }
}
