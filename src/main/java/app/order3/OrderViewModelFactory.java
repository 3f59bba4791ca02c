/*
 * Dagger factory that passes an OrderRepository, an AnalyticsTracker and a MellaRaCache, one from
 * each provider, to the MellaRaCountdownDefaultRepository constructor. get() and newInstance() use
 * the same argument order as the constructor and create().
 */
package app.order3;

import br.com.miretec.order.details.data.repository.OrderRepository;
import mellara.cache.MellaRaCache;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.tracking7.AnalyticsTracker;

/**
 * Builds a new MellaRaCountdownDefaultRepository on every get().
 */
public final class OrderViewModelFactory implements Factory<MellaRaCountdownDefaultRepository> {
    /**
     * Names don't match types: useCaseProvider supplies the AnalyticsTracker and trackerProvider
     * supplies the MellaRaCache.
     */
    private final Provider<AnalyticsTracker> useCaseProvider;
    private final Provider<MellaRaCache> trackerProvider;
    private final Provider<OrderRepository> repositoryProvider;

    public OrderViewModelFactory(final Provider<OrderRepository> repositoryProvider, final Provider<AnalyticsTracker> useCaseProvider, final Provider<MellaRaCache> trackerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.trackerProvider = trackerProvider;
    }

    public static OrderViewModelFactory create(final Provider<OrderRepository> repositoryProvider, final Provider<AnalyticsTracker> useCaseProvider, final Provider<MellaRaCache> trackerProvider) {
        return new OrderViewModelFactory(repositoryProvider, useCaseProvider, trackerProvider);
    }

    public static MellaRaCountdownDefaultRepository newInstance(final OrderRepository orderRepository, final AnalyticsTracker analyticsTracker, final MellaRaCache mellaRaCache) {
        return new MellaRaCountdownDefaultRepository(orderRepository, analyticsTracker, mellaRaCache);
    }

    @Override
    public MellaRaCountdownDefaultRepository get() {
        // Each get() asks all three providers once, the repository first, then the tracker, then
        // the cache, and builds a new instance from the results.
        return newInstance(this.repositoryProvider.get(), this.useCaseProvider.get(), this.trackerProvider.get());
    }
}
