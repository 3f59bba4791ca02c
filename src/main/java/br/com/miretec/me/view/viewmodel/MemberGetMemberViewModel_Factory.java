/*
 * Creates MemberGetMemberViewModel objects from an account repository, a session repository, a
 * configuration repository and MemberGetMemberUseCases. Each dependency comes from a provider
 * fixed at construction. get asks all four providers for values and passes them, in that order, to
 * the view model constructor, yielding a fresh view model on every call.
 */
package br.com.miretec.me.view.viewmodel;

import br.com.miretec.core.events.MemberGetMemberUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.login.business.AccountRepository;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("PMD")
public final class MemberGetMemberViewModel_Factory
    implements Factory<MemberGetMemberViewModel> {
  /**
   * Here the account repository comes before the session repository, matching the view model
   * constructor's parameter order; keep the two in step.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<MemberGetMemberUseCases> memberGetMemberUseCasesProvider;

  public MemberGetMemberViewModel_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MemberGetMemberUseCases> memberGetMemberUseCasesProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.memberGetMemberUseCasesProvider = memberGetMemberUseCasesProvider;
  }

  @Override
  public MemberGetMemberViewModel get() {
    return new MemberGetMemberViewModel(accountRepositoryProvider.get(), sessionRepositoryProvider.get(), configurationRepositoryProvider.get(), memberGetMemberUseCasesProvider.get());
  }

  /**
   * Static shortcut for the constructor, with identical parameter order.
   */
  public static MemberGetMemberViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MemberGetMemberUseCases> memberGetMemberUseCasesProvider) {
    return new MemberGetMemberViewModel_Factory(accountRepositoryProvider, sessionRepositoryProvider, configurationRepositoryProvider, memberGetMemberUseCasesProvider);
  }
}
