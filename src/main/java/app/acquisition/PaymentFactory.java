/*
 * Dagger factory whose three providers are stored unresolved at construction. get() resolves the
 * analytics tracker, the PurchaseDralaTecEventMapping and the mapper set in that order and passes
 * them to newInstance.
 */
package app.acquisition;

import analytics11.AnalyticsTracker;
import app.acquisition.mappers.PurchaseDralaTecEventMapping;
import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

/**
 * Builds PurchaseDralaTecEventTracker from the analytics tracker, card event mapping and a set of
 * attribute mappers.
 */
public final class PaymentFactory implements Factory<PurchaseDralaTecEventTracker> {
    private final Provider<AnalyticsTracker> analyticsProvider;
    /**
     * Supplies the whole Set of PurchaseAttributesMapper in one call. The factory passes it
     * through as given and never iterates or copies it.
     */
    private final Provider<Set<PurchaseAttributesMapper>> attributesMappersProvider;
    private final Provider<PurchaseDralaTecEventMapping> cardEventMappingProvider;

    public PaymentFactory(Provider<AnalyticsTracker> analyticsProvider, Provider<PurchaseDralaTecEventMapping> cardEventMappingProvider, Provider<Set<PurchaseAttributesMapper>> attributesMappersProvider) {
        this.analyticsProvider = analyticsProvider;
        this.cardEventMappingProvider = cardEventMappingProvider;
        this.attributesMappersProvider = attributesMappersProvider;
    }

    public static PaymentFactory create(Provider<AnalyticsTracker> analyticsProvider, Provider<PurchaseDralaTecEventMapping> cardEventMappingProvider, Provider<Set<PurchaseAttributesMapper>> attributesMappersProvider) {
        return new PaymentFactory(analyticsProvider, cardEventMappingProvider, attributesMappersProvider);
    }

    /**
     * Passes the mapping as the second constructor argument, between the tracker and the mapper
     * set.
     */
    public static PurchaseDralaTecEventTracker newInstance(AnalyticsTracker analyticsTracker, PurchaseDralaTecEventMapping purchaseCardEventMapping, Set<PurchaseAttributesMapper> attributesMappers) {
        return new PurchaseDralaTecEventTracker(analyticsTracker, purchaseCardEventMapping, attributesMappers);
    }

    /**
     * Each call resolves the set provider again, so the tracker receives whatever set the binding
     * returns at that moment.
     */
    @Override
    public PurchaseDralaTecEventTracker get() {
        return newInstance(this.analyticsProvider.get(), this.cardEventMappingProvider.get(), this.attributesMappersProvider.get());
    }
}
