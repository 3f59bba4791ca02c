/*
 * Builds FilterActionNavigator instances for Dagger from a FilterNavigation and a
 * FilterContextMapper. contextProvider supplies the FilterNavigation and repositoryProvider
 * supplies the mapper. get resolves both on every call and passes them to newInstance in that
 * order.
 */
package app.filter.dispatch;

import dagger.internal.Factory;
import javax.inject.Provider;
import filter.api.FilterNavigation;

public final class PairFactory implements Factory<FilterActionNavigator> {
    private final Provider<FilterNavigation> contextProvider;

    private final Provider<FilterContextMapper> repositoryProvider;

    public PairFactory(Provider<FilterNavigation> contextProvider, Provider<FilterContextMapper> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static PairFactory create(Provider<FilterNavigation> contextProvider, Provider<FilterContextMapper> repositoryProvider) {
        return new PairFactory(contextProvider, repositoryProvider);
    }

    public static FilterActionNavigator newInstance(FilterNavigation screenContext, FilterContextMapper filterContextMapper) {
        return new FilterActionNavigator(screenContext, filterContextMapper);
    }

    @Override
    public FilterActionNavigator get() {
        // A new navigator is created per call; whether its dependencies are shared depends on how
        // the providers are bound.
        return newInstance(contextProvider.get(), repositoryProvider.get());
    }
}
