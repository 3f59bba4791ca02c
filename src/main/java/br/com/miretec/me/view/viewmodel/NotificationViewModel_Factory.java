/*
 * Produces NotificationViewModel objects from an account repository and a session repository, both
 * supplied through providers that are stored once and queried on every get call.
 */
package br.com.miretec.me.view.viewmodel;

import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.login.business.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("PMD")
public final class NotificationViewModel_Factory
    implements Factory<NotificationViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public NotificationViewModel_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Account repository goes first and session repository second, mirroring the view model
    // constructor; each call returns a new view model.
    return new NotificationViewModel(accountRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor that yields a new factory per call.
   */
  public static NotificationViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new NotificationViewModel_Factory(accountRepositoryProvider, sessionRepositoryProvider);
  }
}
