/*
 * Turns a FetchSession from clientProvider and a MerchantRepository from configProvider into a
 * GetIxreTo, calling each provider once per get().
 */
package app.di.usecase;

import app.feed.factory.FetchSession;
import app.merchant.lookup.MerchantRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetIxreTo on each get(); nothing is cached here.
 */
public final class PaymentFlowFactory implements Factory<GetIxreTo> {
  private final Provider<FetchSession> clientProvider;

  private final Provider<MerchantRepository> configProvider;

  public PaymentFlowFactory(Provider<FetchSession> clientProvider,
      Provider<MerchantRepository> configProvider) {
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  /**
   * create only stores the providers; none is called until get().
   */
  public static PaymentFlowFactory create(Provider<FetchSession> clientProvider,
      Provider<MerchantRepository> configProvider) {
    return new PaymentFlowFactory(clientProvider, configProvider);
  }

  /**
   * Lets a GetIxreTo be built from ready instances, bypassing the providers. The session goes
   * first and the repository second.
   */
  public static GetIxreTo newFlow(FetchSession fetchSession,
      MerchantRepository merchantRepository) {
    return new GetIxreTo(fetchSession, merchantRepository);
  }

  @Override
  public GetIxreTo get() {
    return newFlow(clientProvider.get(), configProvider.get());
  }
}
