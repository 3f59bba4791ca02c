/*
 * Dagger factory for AddToCartEventDispatcher, which takes the AnalyticsTracker, an
 * AddToCartEventMapping, a set of AddToCartAttributesMapper and an AddToCartEventSender. It
 * mirrors the purchase and content-view tracker factories, with a sender as the fourth input. The
 * providers are held unresolved until get(), which fetches them in that order and hands them to
 * newInstance.
 */
package app.acquisition;

import analytics11.AnalyticsTracker;
import app.acquisition.mappers.AddToCartEventMapping;
import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

public final class VoucherFactory implements Factory<AddToCartEventDispatcher> {
    private final Provider<AnalyticsTracker> analyticsProvider;
    /**
     * The mapper set arrives from a single provider call and is passed on without being copied or
     * read here.
     */
    private final Provider<Set<AddToCartAttributesMapper>> attributesMappersProvider;
    private final Provider<AddToCartEventMapping> mappingProvider;
    /**
     * Supplies the AddToCartEventSender, the last constructor argument.
     */
    private final Provider<AddToCartEventSender> senderProvider;

    public VoucherFactory(Provider<AnalyticsTracker> analyticsProvider, Provider<AddToCartEventMapping> mappingProvider, Provider<Set<AddToCartAttributesMapper>> attributesMappersProvider, Provider<AddToCartEventSender> senderProvider) {
        this.analyticsProvider = analyticsProvider;
        this.mappingProvider = mappingProvider;
        this.attributesMappersProvider = attributesMappersProvider;
        this.senderProvider = senderProvider;
    }

    public static VoucherFactory create(Provider<AnalyticsTracker> analyticsProvider, Provider<AddToCartEventMapping> mappingProvider, Provider<Set<AddToCartAttributesMapper>> attributesMappersProvider, Provider<AddToCartEventSender> senderProvider) {
        return new VoucherFactory(analyticsProvider, mappingProvider, attributesMappersProvider, senderProvider);
    }

    public static AddToCartEventDispatcher newInstance(AnalyticsTracker analyticsTracker, AddToCartEventMapping addToCartEventMapping, Set<AddToCartAttributesMapper> attributesMappers, AddToCartEventSender addToCartEventSender) {
        return new AddToCartEventDispatcher(analyticsTracker, addToCartEventMapping, attributesMappers, addToCartEventSender);
    }

    /**
     * Builds a new dispatcher on every call.
     */
    @Override
    public AddToCartEventDispatcher get() {
        return newInstance(this.analyticsProvider.get(), this.mappingProvider.get(), this.attributesMappersProvider.get(), this.senderProvider.get());
    }
}
