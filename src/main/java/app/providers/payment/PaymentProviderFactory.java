package app.providers.payment;

import api.ApiClient;
import localization.text.DetailedTextProvider;
import address3.SessionRepository2;
import app.help.account.AccountActionsFlags;
import injection.Provider2;
import factory.Factory;

/**
 * Builds a BaseViewModel from the session, flags, text and API providers. Each get() call returns
 * a new view model.
 */
public final class PaymentProviderFactory implements Factory<BaseViewModel> {
  private final Provider2<SessionRepository2> firstProvider;

  private final Provider2<AccountActionsFlags> secondProvider;

  private final Provider2<DetailedTextProvider> thirdProvider;

  private final Provider2<ApiClient> fourthProvider;

  public PaymentProviderFactory(Provider2<SessionRepository2> firstProvider,
      Provider2<AccountActionsFlags> secondProvider,
      Provider2<DetailedTextProvider> thirdProvider, Provider2<ApiClient> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static PaymentProviderFactory create(Provider2<SessionRepository2> firstProvider,
      Provider2<AccountActionsFlags> secondProvider,
      Provider2<DetailedTextProvider> thirdProvider, Provider2<ApiClient> fourthProvider) {
    return new PaymentProviderFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * The arguments are forwarded unchanged, in constructor order.
   */
  public static BaseViewModel newInstance(SessionRepository2 sessionRepository,
      AccountActionsFlags accountActionsFlags, DetailedTextProvider detailedTextProvider,
      ApiClient apiClient) {
    return new BaseViewModel(sessionRepository, accountActionsFlags, detailedTextProvider, apiClient);
  }

  @Override
  public BaseViewModel get() {
    // Because every call creates a new view model, no state is shared between callers.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
