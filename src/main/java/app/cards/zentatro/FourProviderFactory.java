/*
 * Dagger factory for MerchantCardUiMapper that combines a list card header mapper, a
 * StringResolver, the favorite config and a FavoriteStateMapper. The providers are kept as given
 * and resolved only in get(), which forwards the four values through newInstance().
 */
package app.cards.zentatro;

import app.favorites.FavoriteEnvVarConfig;
import app.ui.StringResolver;
import chat.favorite.FavoriteStateMapper;
import listcard.ListCardHeaderMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FourProviderFactory implements Factory<MerchantCardUiMapper> {
  private final Provider<ListCardHeaderMapper> firstProvider;

  private final Provider<StringResolver> secondProvider;

  private final Provider<FavoriteEnvVarConfig> thirdProvider;

  private final Provider<FavoriteStateMapper> fourthProvider;

  public FourProviderFactory(Provider<ListCardHeaderMapper> firstProvider,
      Provider<StringResolver> secondProvider, Provider<FavoriteEnvVarConfig> thirdProvider,
      Provider<FavoriteStateMapper> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static FourProviderFactory create(Provider<ListCardHeaderMapper> firstProvider,
      Provider<StringResolver> secondProvider, Provider<FavoriteEnvVarConfig> thirdProvider,
      Provider<FavoriteStateMapper> fourthProvider) {
    return new FourProviderFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Builds the mapper from ready values; the parameter order mirrors the MerchantCardUiMapper
   * constructor.
   */
  public static MerchantCardUiMapper newInstance(ListCardHeaderMapper listCardHeaderMapper,
      StringResolver stringResolver, FavoriteEnvVarConfig favoriteEnvVarConfig,
      FavoriteStateMapper favoriteStateMapper) {
    return new MerchantCardUiMapper(listCardHeaderMapper, stringResolver, favoriteEnvVarConfig, favoriteStateMapper);
  }

  @Override
  public MerchantCardUiMapper get() {
    // Resolves the four providers in field order and returns a new mapper each time.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
