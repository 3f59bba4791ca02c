/*
 * Dagger factory for CreateCheckoutVoucherList. Each get resolves a GetLanroNoUseCase from the
 * stored provider and passes it to newInstance, so every call produces a new list creator and
 * nothing is cached.
 */
package app.session.di;

import lanrono.GetLanroNoUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionStoreFactory implements Factory<CreateCheckoutVoucherList> {

  private final Provider<GetLanroNoUseCase> provider;

  public SessionStoreFactory(Provider<GetLanroNoUseCase> provider) {

    this.provider = provider;
  }

  public static SessionStoreFactory create(Provider<GetLanroNoUseCase> provider) {

    return new SessionStoreFactory(provider);
  }

  public static CreateCheckoutVoucherList newInstance(
      GetLanroNoUseCase getLanroNoUseCase) {

    return new CreateCheckoutVoucherList(getLanroNoUseCase);
  }

  @Override
  public CreateCheckoutVoucherList get() {

    return newInstance(provider.get());
  }
}
