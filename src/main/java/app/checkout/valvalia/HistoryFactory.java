/*
 * A factory with one dependency. get() asks the TipScreenContent provider for a value and passes
 * it to newInstance, which wraps it in a RemoteTipDynamicContentConfig.
 */
package app.checkout.valvalia;

import dagger.internal.Factory;

import data.factory.TipScreenContent;

import javax.inject.Provider;

/**
 * Builds RemoteTipDynamicContentConfig from a TipScreenContent resolved on every get().
 */
public final class HistoryFactory implements Factory<RemoteTipDynamicContentConfig> {
  private final Provider<TipScreenContent> historyProvider;

  public HistoryFactory(Provider<TipScreenContent> historyProvider) {
    this.historyProvider = historyProvider;
  }

  public static HistoryFactory create(Provider<TipScreenContent> historyProvider) {
    return new HistoryFactory(historyProvider);
  }

  /**
   * Calls the constructor directly, with no provider lookup, for callers that already hold a
   * TipScreenContent.
   */
  public static RemoteTipDynamicContentConfig newInstance(TipScreenContent historyProvider) {
    return new RemoteTipDynamicContentConfig(historyProvider);
  }

  @Override
  public RemoteTipDynamicContentConfig get() {
    return newInstance(historyProvider.get());
  }
}
