/*
 * Dagger factory for CreateDefaultVoucherList. Each get resolves a GetLanroNoUseCase from the
 * stored provider and passes it to newInstance, so every call produces a new list creator and
 * nothing is cached.
 */
package app.session.di;

import lanrono.GetLanroNoUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionCacheFactory implements Factory<CreateDefaultVoucherList> {

  private final Provider<GetLanroNoUseCase> provider;

  public SessionCacheFactory(Provider<GetLanroNoUseCase> provider) {

    this.provider = provider;
  }

  public static SessionCacheFactory create(Provider<GetLanroNoUseCase> provider) {

    return new SessionCacheFactory(provider);
  }

  public static CreateDefaultVoucherList newInstance(
      GetLanroNoUseCase getLanroNoUseCase) {

    return new CreateDefaultVoucherList(getLanroNoUseCase);
  }

  @Override
  public CreateDefaultVoucherList get() {

    return newInstance(provider.get());
  }
}
