package app.feature.provider;

import feed.favorites.FavoritesPreferences;

import z53.e_2;

/**
 * Builds a new FavoriteRestaurantStoreImpl per get(), reading the preferences provider on each
 * call.
 */
public final class FeatureProviderFactory implements e_2<FavoriteRestaurantStoreImpl> {
  private final y63.a_2<FavoritesPreferences> favoritesPreferencesProvider;

  public FeatureProviderFactory(y63.a_2<FavoritesPreferences> favoritesPreferencesProvider) {
    this.favoritesPreferencesProvider = favoritesPreferencesProvider;
  }

  @Override
  public FavoriteRestaurantStoreImpl get() {
    return newInstance(favoritesPreferencesProvider.get());
  }

  public static FeatureProviderFactory create(
      y63.a_2<FavoritesPreferences> favoritesPreferencesProvider) {
    return new FeatureProviderFactory(favoritesPreferencesProvider);
  }

  public static FavoriteRestaurantStoreImpl newInstance(
      FavoritesPreferences favoritesPreferences) {
    return new FavoriteRestaurantStoreImpl(favoritesPreferences);
  }
}
