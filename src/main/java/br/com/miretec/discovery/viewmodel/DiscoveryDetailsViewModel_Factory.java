/*
 * Builds a DiscoveryDetailsViewModel through Dagger's Factory interface by holding seven
 * javax.inject providers, one per constructor argument, and resolving them only when get() is
 * called. The constructor and the static create method take the same seven providers in the same
 * order. get() passes their results to the view model constructor in that order, so any change to
 * the view model's constructor needs the same change here, or arguments of the wrong type fail to
 * compile.
 */
package br.com.miretec.discovery.viewmodel;

import br.com.miretec.core.events.DiscoveryEventsUseCases;
import br.com.miretec.core.events.FilterEventsUseCases;
import br.com.miretec.core.events.MibeMexUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.discovery.business.DiscoveryDetailsBusiness;
import br.com.miretec.offers.business.Offers;
import br.com.miretec.onboarding.business.OnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryDetailsViewModel_Factory implements Factory<DiscoveryDetailsViewModel> {
  private final Provider<DiscoveryDetailsBusiness> discoveryDetailsBusinessProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<DiscoveryEventsUseCases> discoveryEventsUseCasesProvider;

  private final Provider<MibeMexUseCases> mibeMexUseCasesProvider;

  private final Provider<FilterEventsUseCases> filterEventsUseCasesProvider;

  private final Provider<Offers> offersProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  /**
   * Only stores the providers and resolves nothing yet, so a provider that cannot supply its value
   * fails at get(), not here.
   */
  public DiscoveryDetailsViewModel_Factory(
      Provider<DiscoveryDetailsBusiness> discoveryDetailsBusinessProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DiscoveryEventsUseCases> discoveryEventsUseCasesProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<FilterEventsUseCases> filterEventsUseCasesProvider,
      Provider<Offers> offersProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.discoveryDetailsBusinessProvider = discoveryDetailsBusinessProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.discoveryEventsUseCasesProvider = discoveryEventsUseCasesProvider;
    this.mibeMexUseCasesProvider = mibeMexUseCasesProvider;
    this.filterEventsUseCasesProvider = filterEventsUseCasesProvider;
    this.offersProvider = offersProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public DiscoveryDetailsViewModel get() {
    // Each call asks all seven providers once, left to right as Java evaluates arguments, and
    // returns a new view model. Whether the view model gets fresh or shared dependencies depends
    // on how each provider is bound, not on this method.
    return new DiscoveryDetailsViewModel(discoveryDetailsBusinessProvider.get(), sessionRepositoryProvider.get(), discoveryEventsUseCasesProvider.get(), mibeMexUseCasesProvider.get(), filterEventsUseCasesProvider.get(), offersProvider.get(), onboardingRepositoryProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static DiscoveryDetailsViewModel_Factory create(
      Provider<DiscoveryDetailsBusiness> discoveryDetailsBusinessProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DiscoveryEventsUseCases> discoveryEventsUseCasesProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<FilterEventsUseCases> filterEventsUseCasesProvider,
      Provider<Offers> offersProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new DiscoveryDetailsViewModel_Factory(discoveryDetailsBusinessProvider, sessionRepositoryProvider, discoveryEventsUseCasesProvider, mibeMexUseCasesProvider, filterEventsUseCasesProvider, offersProvider, onboardingRepositoryProvider);
  }
}
