/*
 * Builds FavoriteDefaultRepository objects for dependency injection from a FavoriteRestaurantStore
 * and a FavoriteDataSource. The two providers are kept from construction and resolved together in
 * get(), which hands both to newInstance and returns a new repository on each call.
 */
package app.di.review;

import app.favorite.di.FavoriteDataSource;
import app.feature.provider.FavoriteRestaurantStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChatPresenterFactory implements Factory<FavoriteDefaultRepository> {
    /**
     * Supplies the first repository constructor argument, the FavoriteRestaurantStore;
     * repositoryProvider supplies the second, the FavoriteDataSource.
     */
    private final Provider<FavoriteRestaurantStore> viewModelProvider;
    private final Provider<FavoriteDataSource> repositoryProvider;

    public ChatPresenterFactory(Provider<FavoriteRestaurantStore> viewModelProvider, Provider<FavoriteDataSource> repositoryProvider) {
        this.viewModelProvider = viewModelProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatPresenterFactory create(Provider<FavoriteRestaurantStore> viewModelProvider, Provider<FavoriteDataSource> repositoryProvider) {
        return new ChatPresenterFactory(viewModelProvider, repositoryProvider);
    }

    public static FavoriteDefaultRepository newInstance(FavoriteRestaurantStore viewModel, FavoriteDataSource repository) {
        return new FavoriteDefaultRepository(viewModel, repository);
    }

    @Override
    public FavoriteDefaultRepository get() {
        // The store is resolved before the data source on every call, matching the parameter order
        // of newInstance.
        return newInstance(viewModelProvider.get(), repositoryProvider.get());
    }
}
