/*
 * Supplies FavoriteRestaurantStoreImpl objects for Dagger. Each get call fetches a
 * FavoritesPreferences from the stored provider and passes it to newInstance, which constructs a
 * new store every time.
 */
package app.feature.provider;

import feed.favorites.FavoritesPreferences;

import dagger.internal.Factory;

public final class FeatureProviderFactory implements Factory<FavoriteRestaurantStoreImpl> {
  private final javax.inject.Provider<FavoritesPreferences> favoritesPreferencesProvider;

  public FeatureProviderFactory(javax.inject.Provider<FavoritesPreferences> favoritesPreferencesProvider) {
    this.favoritesPreferencesProvider = favoritesPreferencesProvider;
  }

  @Override
  public FavoriteRestaurantStoreImpl get() {
    return newInstance(favoritesPreferencesProvider.get());
  }

  public static FeatureProviderFactory create(
      javax.inject.Provider<FavoritesPreferences> favoritesPreferencesProvider) {
    return new FeatureProviderFactory(favoritesPreferencesProvider);
  }

  /**
   * Builds the store directly from a ready FavoritesPreferences; get delegates here after it
   * resolves its provider.
   */
  public static FavoriteRestaurantStoreImpl newInstance(
      FavoritesPreferences favoritesPreferences) {
    return new FavoriteRestaurantStoreImpl(favoritesPreferences);
  }
}
