/*
 * Dagger factory that builds a BaseViewModel from a SessionRepository2, account action flags, a
 * DetailedTextProvider and an ApiClient. create() keeps the providers, and get() resolves them in
 * field order and passes them to newInstance(), which calls the constructor.
 */
package app.providers.payment;

import api.ApiClient;
import localization.text.DetailedTextProvider;
import address3.SessionRepository2;
import app.help.account.AccountActionsFlags;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PaymentProviderFactory implements Factory<BaseViewModel> {
  private final Provider<SessionRepository2> firstProvider;

  private final Provider<AccountActionsFlags> secondProvider;

  private final Provider<DetailedTextProvider> thirdProvider;

  private final Provider<ApiClient> fourthProvider;

  public PaymentProviderFactory(Provider<SessionRepository2> firstProvider,
      Provider<AccountActionsFlags> secondProvider,
      Provider<DetailedTextProvider> thirdProvider, Provider<ApiClient> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static PaymentProviderFactory create(Provider<SessionRepository2> firstProvider,
      Provider<AccountActionsFlags> secondProvider,
      Provider<DetailedTextProvider> thirdProvider, Provider<ApiClient> fourthProvider) {
    return new PaymentProviderFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Builds the view model from ready values; the parameters follow the BaseViewModel constructor
   * order.
   */
  public static BaseViewModel newInstance(SessionRepository2 sessionRepository,
      AccountActionsFlags accountActionsFlags, DetailedTextProvider detailedTextProvider,
      ApiClient apiClient) {
    return new BaseViewModel(sessionRepository, accountActionsFlags, detailedTextProvider, apiClient);
  }

  @Override
  public BaseViewModel get() {
    // Each call creates a separate view model; a provider that throws stops construction before
    // the constructor runs.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
