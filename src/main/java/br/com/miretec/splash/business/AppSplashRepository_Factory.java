/*
 * Supplies AppSplashRepository instances to Dagger from three stored providers for the executors,
 * the session repository and the address repository. The factory keeps only the providers, so
 * creating it starts no lookups; every get() resolves all three and builds a new repository.
 */
package br.com.miretec.splash.business;

import br.com.miretec.address.legacy.business.AddressRepository;
import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.core.session.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSplashRepository_Factory implements Factory<AppSplashRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  public AppSplashRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public AppSplashRepository get() {
    // The provider results are passed by position, so this order must match the
    // AppSplashRepository constructor's parameter order whenever either side changes.
    return new AppSplashRepository(
        appExecutorsProvider.get(),
        sessionRepositoryProvider.get(),
        addressRepositoryProvider.get());
  }

  public static AppSplashRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new AppSplashRepository_Factory(
        appExecutorsProvider,
        sessionRepositoryProvider,
        addressRepositoryProvider);
  }
}
