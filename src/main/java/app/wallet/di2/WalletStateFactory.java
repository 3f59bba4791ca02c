package app.wallet.di2;

import prefs.CardStatePreferences;
import y63.a_2;
import z53.e_2;

/**
 * Each get() creates a new FeedCardMapper around the preferences the provider returns at that
 * moment.
 */
public final class WalletStateFactory implements e_2<FeedCardMapper> {
  private final a_2<CardStatePreferences> stateProvider;

  public WalletStateFactory(a_2<CardStatePreferences> stateProvider) {
    this.stateProvider = stateProvider;
  }

  public static WalletStateFactory create(a_2<CardStatePreferences> stateProvider) {
    return new WalletStateFactory(stateProvider);
  }

  /**
   * Static path for callers that already hold the preferences and need no provider.
   */
  public static FeedCardMapper newInstance(CardStatePreferences stateProvider) {
    return new FeedCardMapper(stateProvider);
  }

  @Override
  public FeedCardMapper get() {
    return newInstance(stateProvider.get());
  }
}
