/*
 * Supplies AppAccountRepository objects built from four providers: executors, the account service,
 * the session repository and an Android Context. The providers are kept from construction and only
 * read when get is called, so creating this factory creates none of the dependencies.
 */
package br.com.miretec.login.business;

import android.content.Context;

import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.webservice.service.account.AccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAccountRepository_Factory implements Factory<AppAccountRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Context> contextProvider;

  public AppAccountRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Context> contextProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppAccountRepository get() {
    // A fresh repository is built on every call. Nothing here caches the result, so any sharing of
    // a single repository must come from the scope of whoever wraps this factory.
    return new AppAccountRepository(
        appExecutorsProvider.get(),
        accountServiceProvider.get(),
        sessionRepositoryProvider.get(),
        contextProvider.get());
  }

  public static AppAccountRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Context> contextProvider) {
    return new AppAccountRepository_Factory(
        appExecutorsProvider, accountServiceProvider, sessionRepositoryProvider, contextProvider);
  }
}
