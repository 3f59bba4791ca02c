/*
 * Supplies InitViewModel instances. Five providers, for configuration, splash events, session, bag
 * and AppsFlyer data, are captured once, and every get() resolves each of them again and
 * constructs a new InitViewModel from the results. Resolution happens in get() and not in the
 * constructor, so dependencies are obtained only when a view model is requested.
 */
package br.com.miretec.home.viewmodel;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.events.SplashEventsUseCases;
import br.com.miretec.core.session.repository.AppsFlyerRepository;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitViewModel_Factory implements Factory<InitViewModel> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<SplashEventsUseCases> splashEventsUseCasesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Bag> bagProvider;

  private final Provider<AppsFlyerRepository> appsFlyerRepositoryProvider;

  public InitViewModel_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SplashEventsUseCases> splashEventsUseCasesProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Bag> bagProvider,
      Provider<AppsFlyerRepository> appsFlyerRepositoryProvider) {
    // Providers are stored as given, with no null checks, so a missing provider shows up as a
    // NullPointerException on the first get() and not here.
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.splashEventsUseCasesProvider = splashEventsUseCasesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.bagProvider = bagProvider;
    this.appsFlyerRepositoryProvider = appsFlyerRepositoryProvider;
  }

  @Override
  public InitViewModel get() {
    // The argument order must follow the InitViewModel constructor. All five types differ, so a
    // misordering fails to compile instead of silently swapping values.
    return new InitViewModel(configurationRepositoryProvider.get(), splashEventsUseCasesProvider.get(), sessionRepositoryProvider.get(), bagProvider.get(), appsFlyerRepositoryProvider.get());
  }

  public static InitViewModel_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SplashEventsUseCases> splashEventsUseCasesProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Bag> bagProvider,
      Provider<AppsFlyerRepository> appsFlyerRepositoryProvider) {
    // Each call returns a new factory. Separate factories share nothing except the providers
    // passed in.
    return new InitViewModel_Factory(configurationRepositoryProvider, splashEventsUseCasesProvider, sessionRepositoryProvider, bagProvider, appsFlyerRepositoryProvider);
  }
}
