package app.viewmodels;

import orderfetch.OrderFetcher;

import provider.Provider2;
import inject.Factory;

/**
 * Each get() asks the provider for an OrderFetcher and wraps it in a new CardPixPolling; nothing is
 * cached.
 */
public final class ModelFactory implements Factory<CardPixPolling> {
    private final Provider2<OrderFetcher> provider;

    public ModelFactory(Provider2<OrderFetcher> provider) {
        this.provider = provider;
    }

    public static ModelFactory create(Provider2<OrderFetcher> provider) {
        return new ModelFactory(provider);
    }

    /**
     * Usable directly when an OrderFetcher is already at hand.
     */
    public static CardPixPolling newInstance(OrderFetcher orderFetcher) {
        return new CardPixPolling(orderFetcher);
    }

    @Override
    public CardPixPolling get() {
        return newInstance(provider.get());
    }
}
