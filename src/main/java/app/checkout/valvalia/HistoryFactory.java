package app.checkout.valvalia;

import dagger.internal.Factory;

import filter.FilterRepository;

import javax.inject.Provider;

/**
 * Builds RemoteTipDynamicContentConfig from a FilterRepository resolved on every get().
 */
public final class HistoryFactory implements Factory<RemoteTipDynamicContentConfig> {
  private final Provider<FilterRepository> historyProvider;

  public HistoryFactory(Provider<FilterRepository> historyProvider) {
    this.historyProvider = historyProvider;
  }

  public static HistoryFactory create(Provider<FilterRepository> historyProvider) {
    return new HistoryFactory(historyProvider);
  }

  public static RemoteTipDynamicContentConfig newInstance(FilterRepository historyProvider) {
    return new RemoteTipDynamicContentConfig(historyProvider);
  }

  @Override
  public RemoteTipDynamicContentConfig get() {
    return newInstance(historyProvider.get());
  }
}
