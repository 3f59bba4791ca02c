/*
 * Dagger factory for FeedCardMapper, whose single dependency is CardStatePreferences. get reads
 * the provider on each call and builds a new mapper through newInstance, which callers already
 * holding the preferences can use directly.
 */
package app.wallet.di2;

import prefs.CardStatePreferences;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class WalletStateFactory implements Factory<FeedCardMapper> {
  private final Provider<CardStatePreferences> stateProvider;

  public WalletStateFactory(Provider<CardStatePreferences> stateProvider) {
    this.stateProvider = stateProvider;
  }

  public static WalletStateFactory create(Provider<CardStatePreferences> stateProvider) {
    return new WalletStateFactory(stateProvider);
  }

  public static FeedCardMapper newInstance(CardStatePreferences stateProvider) {
    return new FeedCardMapper(stateProvider);
  }

  @Override
  public FeedCardMapper get() {
    return newInstance(stateProvider.get());
  }
}
