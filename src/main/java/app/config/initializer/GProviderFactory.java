/*
 * Supplies ContextMapFactory to Dagger from four providers: the user data repository, the
 * rewards-level and subscription-tag use cases, and CheckSession. create() stores them. Each get()
 * resolves all four afresh and passes them by position to newInstance, which calls the
 * constructor, so this factory shares no instance between calls.
 */
package app.config.initializer;

import app.feed.factory.CheckSession;
import app.userdata.UserDataRepository;
import app.wallet.di.UserRewardsLevelUseCase;
import app.wallet.di.UserSubscriptionTagUseCase;

public final class GProviderFactory implements dagger.internal.Factory<ContextMapFactory> {
  private final javax.inject.Provider<UserDataRepository> firstProvider;

  private final javax.inject.Provider<UserRewardsLevelUseCase> secondProvider;

  private final javax.inject.Provider<UserSubscriptionTagUseCase> thirdProvider;

  private final javax.inject.Provider<CheckSession> fourthProvider;

  public GProviderFactory(
      javax.inject.Provider<UserDataRepository> firstProvider,
      javax.inject.Provider<UserRewardsLevelUseCase> secondProvider,
      javax.inject.Provider<UserSubscriptionTagUseCase> thirdProvider,
      javax.inject.Provider<CheckSession> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public ContextMapFactory get() {
    // The four providers are resolved left to right, repository first and CheckSession last; an
    // exception from any of them aborts the call before construction.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static GProviderFactory create(
      javax.inject.Provider<UserDataRepository> firstProvider,
      javax.inject.Provider<UserRewardsLevelUseCase> secondProvider,
      javax.inject.Provider<UserSubscriptionTagUseCase> thirdProvider,
      javax.inject.Provider<CheckSession> fourthProvider) {
    return new GProviderFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Usable without providers when the four dependencies are already at hand.
   */
  public static ContextMapFactory newInstance(UserDataRepository firstProvider, UserRewardsLevelUseCase secondProvider, UserSubscriptionTagUseCase thirdProvider, CheckSession fourthProvider) {
    return new ContextMapFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }
}
