/*
 * Dagger factory for CardStackActionsProviderImpl, built from a PaymentRemoteConfigService and a
 * StringListSource. Each get() resolves both providers and creates a new instance.
 */
package app.payment.usecase;

import app.deeplink.StringListSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.payment.remoteconfig.PaymentRemoteConfigService;

public final class SearchViewModelFactory implements Factory<CardStackActionsProviderImpl> {
  /**
   * Supplies the remote config service, passed first to the constructor.
   */
  private final Provider<PaymentRemoteConfigService> searchProvider;

  /**
   * Supplies the StringListSource, passed second.
   */
  private final Provider<StringListSource> httpProvider;

  public SearchViewModelFactory(Provider<PaymentRemoteConfigService> searchProvider,
      Provider<StringListSource> httpProvider) {
    this.searchProvider = searchProvider;
    this.httpProvider = httpProvider;
  }

  @Override
  public CardStackActionsProviderImpl get() {
    return newInstance(searchProvider.get(), httpProvider.get());
  }

  public static SearchViewModelFactory create(
      Provider<PaymentRemoteConfigService> searchProvider,
      Provider<StringListSource> httpProvider) {
    return new SearchViewModelFactory(searchProvider, httpProvider);
  }

  public static CardStackActionsProviderImpl newInstance(PaymentRemoteConfigService search,
      StringListSource http) {
    return new CardStackActionsProviderImpl(search, http);
  }
}
