/*
 * Builds a FilterViewModel2 from a FilterTabsSource and a FilterTracker. get() asks both providers
 * once, tabs source first, and passes the pair to newInstance, which creates a new view model on
 * each call.
 */
package app.filter6;

import app.search3.FilterTracker;

import app.checkout.factories.FilterTabsSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderManagerFactory implements Factory<FilterViewModel2> {
    /**
     * repositoryProvider yields the filter tabs source and sourceProvider yields the filter
     * tracker; the names do not match the types.
     */
    private final Provider<FilterTabsSource> repositoryProvider;
    private final Provider<FilterTracker> sourceProvider;

    public OrderManagerFactory(Provider<FilterTabsSource> repositoryProvider, Provider<FilterTracker> sourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sourceProvider = sourceProvider;
    }

    public static OrderManagerFactory create(Provider<FilterTabsSource> repositoryProvider, Provider<FilterTracker> sourceProvider) {
        return new OrderManagerFactory(repositoryProvider, sourceProvider);
    }

    public static FilterViewModel2 newInstance(FilterTabsSource filterTabsRepository, FilterTracker filterTracker) {
        return new FilterViewModel2(filterTabsRepository, filterTracker);
    }

    @Override // javax.inject.Provider
    public FilterViewModel2 get() {
        return newInstance(this.repositoryProvider.get(), this.sourceProvider.get());
    }
}
