/*
 * Builds MeViewModel objects, wiring together the session repository, the configuration
 * repository, the me and checkout event use cases and the feed notification preferences store. All
 * five arrive as providers in the constructor or the static create method and are kept in final
 * fields. Each get call resolves every provider once and passes the results, in declaration order,
 * to a new MeViewModel, so the factory keeps no view model of its own.
 */
package br.com.miretec.me.view.viewmodel;

import br.com.miretec.core.events.CheckoutEventsUseCases;
import br.com.miretec.core.events.MeEventsUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.me.data.FeedNotificationSharedPreferences;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("PMD")
public final class MeViewModel_Factory implements Factory<MeViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<MeEventsUseCases> meEventsUseCasesProvider;

  private final Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider;

  /**
   * Same preferences type that FeedNotificationViewModel_Factory passes on; whether both receive
   * one shared object depends on how this provider is bound.
   */
  private final Provider<FeedNotificationSharedPreferences> feedNotificationSharedPreferencesProvider;

  public MeViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MeEventsUseCases> meEventsUseCasesProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<FeedNotificationSharedPreferences> feedNotificationSharedPreferencesProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.meEventsUseCasesProvider = meEventsUseCasesProvider;
    this.checkoutEventsUseCasesProvider = checkoutEventsUseCasesProvider;
    this.feedNotificationSharedPreferencesProvider = feedNotificationSharedPreferencesProvider;
  }

  @Override
  public MeViewModel get() {
    // If any provider fails, the view model is not built and the exception reaches the caller of
    // get.
    return new MeViewModel(sessionRepositoryProvider.get(), configurationRepositoryProvider.get(), meEventsUseCasesProvider.get(), checkoutEventsUseCasesProvider.get(), feedNotificationSharedPreferencesProvider.get());
  }

  public static MeViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MeEventsUseCases> meEventsUseCasesProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<FeedNotificationSharedPreferences> feedNotificationSharedPreferencesProvider) {
    return new MeViewModel_Factory(sessionRepositoryProvider, configurationRepositoryProvider, meEventsUseCasesProvider, checkoutEventsUseCasesProvider, feedNotificationSharedPreferencesProvider);
  }
}
