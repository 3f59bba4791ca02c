/*
 * Creates SimpleWebViewViewModel objects from MeEventsUseCases and a ConfigurationRepository, both
 * obtained through providers stored at construction and resolved anew on each get call.
 */
package br.com.miretec.me.view.viewmodel;

import br.com.miretec.core.events.MeEventsUseCases;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("PMD")
public final class SimpleWebViewViewModel_Factory
    implements Factory<SimpleWebViewViewModel> {
  private final Provider<MeEventsUseCases> meEventsUseCasesProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public SimpleWebViewViewModel_Factory(Provider<MeEventsUseCases> meEventsUseCasesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.meEventsUseCasesProvider = meEventsUseCasesProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public SimpleWebViewViewModel get() {
    // Events use cases come first and the configuration repository second; this order must track
    // the view model constructor.
    return new SimpleWebViewViewModel(meEventsUseCasesProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor; each call returns a separate factory holding the same
   * two providers.
   */
  public static SimpleWebViewViewModel_Factory create(
      Provider<MeEventsUseCases> meEventsUseCasesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new SimpleWebViewViewModel_Factory(meEventsUseCasesProvider, configurationRepositoryProvider);
  }
}
