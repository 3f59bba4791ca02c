package app.filter6;

import filterdata.FilterTabsRepository;

import app.checkout.factories.FilterTabsSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FilterViewModel from a repository and a source; get() resolves both providers on every
 * call, so each view model gets whatever instances those providers hand out.
 */
public final class OrderManagerFactory implements Factory<FilterViewModel> {
    private final Provider<FilterTabsRepository> repositoryProvider;
    private final Provider<FilterTabsSource> sourceProvider;

    public OrderManagerFactory(Provider<FilterTabsRepository> repositoryProvider, Provider<FilterTabsSource> sourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sourceProvider = sourceProvider;
    }

    public static OrderManagerFactory create(Provider<FilterTabsRepository> repositoryProvider, Provider<FilterTabsSource> sourceProvider) {
        return new OrderManagerFactory(repositoryProvider, sourceProvider);
    }

    public static FilterViewModel newInstance(FilterTabsRepository filterTabsRepository, FilterTabsSource filterTabsSource) {
        return new FilterViewModel(filterTabsRepository, filterTabsSource);
    }

    @Override // javax.inject.Provider
    public FilterViewModel get() {
        // Argument order must match the FilterViewModel constructor: repository first, then
        // source.
        return newInstance(this.repositoryProvider.get(), this.sourceProvider.get());
    }
}
