package app.cards.zentatro;

import app.favorites.FavoriteEnvVarConfig;
import app.ui.StringResolver;
import chat.favorite.FavoriteStateMapper;
import listcard.ListCardHeaderMapper;
import injection.Provider2;
import factory.Factory;

/**
 * Builds a MerchantCardUiMapper from four providers. Each get() call creates a new mapper.
 */
public final class FourProviderFactory implements Factory<MerchantCardUiMapper> {
  private final Provider2<ListCardHeaderMapper> firstProvider;

  private final Provider2<StringResolver> secondProvider;

  private final Provider2<FavoriteEnvVarConfig> thirdProvider;

  private final Provider2<FavoriteStateMapper> fourthProvider;

  public FourProviderFactory(Provider2<ListCardHeaderMapper> firstProvider,
      Provider2<StringResolver> secondProvider, Provider2<FavoriteEnvVarConfig> thirdProvider,
      Provider2<FavoriteStateMapper> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static FourProviderFactory create(Provider2<ListCardHeaderMapper> firstProvider,
      Provider2<StringResolver> secondProvider, Provider2<FavoriteEnvVarConfig> thirdProvider,
      Provider2<FavoriteStateMapper> fourthProvider) {
    return new FourProviderFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * The argument order must follow the MerchantCardUiMapper constructor, which is header mapper,
   * strings, config, state mapper.
   */
  public static MerchantCardUiMapper newInstance(ListCardHeaderMapper listCardHeaderMapper,
      StringResolver stringResolver, FavoriteEnvVarConfig favoriteEnvVarConfig,
      FavoriteStateMapper favoriteStateMapper) {
    return new MerchantCardUiMapper(listCardHeaderMapper, stringResolver, favoriteEnvVarConfig, favoriteStateMapper);
  }

  @Override
  public MerchantCardUiMapper get() {
    // All four providers are resolved again on each call, in declaration order.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
