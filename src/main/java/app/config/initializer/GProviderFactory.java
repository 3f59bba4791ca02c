package app.config.initializer;

import app.feed.factory.CheckSession;
import app.userdata.UserDataRepository;
import app.wallet.di.UserRewardsLevelUseCase;
import app.wallet.di.UserSubscriptionTagUseCase;

/**
 * Builds a new ContextMapFactory per get() from four providers. The argument order must match the
 * ContextMapFactory constructor, because two of the parameters are use cases from the wallet
 * package.
 */
public final class GProviderFactory implements z53.e_2<ContextMapFactory> {
  private final y63.a_2<UserDataRepository> firstProvider;

  private final y63.a_2<UserRewardsLevelUseCase> secondProvider;

  private final y63.a_2<UserSubscriptionTagUseCase> thirdProvider;

  private final y63.a_2<CheckSession> fourthProvider;

  public GProviderFactory(
      y63.a_2<UserDataRepository> firstProvider,
      y63.a_2<UserRewardsLevelUseCase> secondProvider,
      y63.a_2<UserSubscriptionTagUseCase> thirdProvider,
      y63.a_2<CheckSession> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public ContextMapFactory get() {
    // All four providers are resolved eagerly here, even though the result may only need some of
    // them later.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static GProviderFactory create(
      y63.a_2<UserDataRepository> firstProvider,
      y63.a_2<UserRewardsLevelUseCase> secondProvider,
      y63.a_2<UserSubscriptionTagUseCase> thirdProvider,
      y63.a_2<CheckSession> fourthProvider) {
    return new GProviderFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Static entry point taking resolved instances in the same order as create().
   */
  public static ContextMapFactory newInstance(UserDataRepository firstProvider, UserRewardsLevelUseCase secondProvider, UserSubscriptionTagUseCase thirdProvider, CheckSession fourthProvider) {
    return new ContextMapFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }
}
