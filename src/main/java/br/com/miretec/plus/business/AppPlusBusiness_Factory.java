/*
 * Supplies AppPlusBusiness for Dagger from four providers: executors, an IAppboy client, the plus
 * repository and the session repository. They are stored once and read together each time get()
 * builds a new AppPlusBusiness.
 */
package br.com.miretec.plus.business;

import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.plus.repository.PlusRepository;

import com.appboy.IAppboy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPlusBusiness_Factory implements Factory<AppPlusBusiness> {
  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Holds the IAppboy client provider, whose value is the constructor's second argument.
   */
  private final Provider<IAppboy> appBoyProvider;

  private final Provider<PlusRepository> plusRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public AppPlusBusiness_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IAppboy> appBoyProvider,
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.appBoyProvider = appBoyProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public AppPlusBusiness get() {
    // Providers are queried left to right in constructor order, and each call yields a separate
    // AppPlusBusiness, while any sharing of the four dependencies is decided by the providers
    // themselves.
    return new AppPlusBusiness(appExecutorsProvider.get(), appBoyProvider.get(), plusRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static AppPlusBusiness_Factory create(Provider<AppExecutors> appExecutorsProvider, Provider<IAppboy> appBoyProvider, Provider<PlusRepository> plusRepositoryProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    return new AppPlusBusiness_Factory(appExecutorsProvider, appBoyProvider, plusRepositoryProvider, sessionRepositoryProvider);
  }
}
