package app.viewmodels;

import orderfetch.OrderFetcher;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() asks the provider for an OrderFetcher and wraps it in a new CardPixPolling; nothing is
 * cached.
 */
public final class ModelFactory implements Factory<CardPixPolling> {
    private final Provider<OrderFetcher> provider;

    public ModelFactory(Provider<OrderFetcher> provider) {
        this.provider = provider;
    }

    public static ModelFactory create(Provider<OrderFetcher> provider) {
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
