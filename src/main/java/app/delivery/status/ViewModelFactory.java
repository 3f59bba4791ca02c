package app.delivery.status;

import app.ui.StringResolver;

import br.com.miretec.order.delivery.commons.data.configuration.WaitingGoingToDestinationRemoteConfigService;
import br.com.miretec.order.delivery.commons.data.configuration.WaitingPreparationStartedRemoteConfigService;

import dagger.internal.Factory;

/**
 * Builds a StatusEventTextProvider from a StringResolver and two remote-config services,
 * WaitingGoingToDestinationRemoteConfigService and WaitingPreparationStartedRemoteConfigService,
 * each held behind a javax.inject.Provider. The constructor and create only store the providers.
 * get resolves them and passes the values to newInstance, which calls the constructor in the same
 * order. Each get returns a new object.
 */
public final class ViewModelFactory implements Factory<StatusEventTextProvider> {
  private final javax.inject.Provider<StringResolver> stringResolverProvider;

  private final javax.inject.Provider<WaitingGoingToDestinationRemoteConfigService> goingToDestinationRemoteConfigServiceProvider;

  private final javax.inject.Provider<WaitingPreparationStartedRemoteConfigService> preparationStartedRemoteConfigServiceProvider;

  public ViewModelFactory(javax.inject.Provider<StringResolver> stringResolverProvider,
      javax.inject.Provider<WaitingGoingToDestinationRemoteConfigService> goingToDestinationRemoteConfigServiceProvider,
      javax.inject.Provider<WaitingPreparationStartedRemoteConfigService> preparationStartedRemoteConfigServiceProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.goingToDestinationRemoteConfigServiceProvider = goingToDestinationRemoteConfigServiceProvider;
    // Nothing is resolved here, so the remote-config services are not touched until the first get.
    this.preparationStartedRemoteConfigServiceProvider = preparationStartedRemoteConfigServiceProvider;
  }

  public static ViewModelFactory create(javax.inject.Provider<StringResolver> stringResolverProvider,
      javax.inject.Provider<WaitingGoingToDestinationRemoteConfigService> goingToDestinationRemoteConfigServiceProvider,
      javax.inject.Provider<WaitingPreparationStartedRemoteConfigService> preparationStartedRemoteConfigServiceProvider) {
    return new ViewModelFactory(stringResolverProvider, goingToDestinationRemoteConfigServiceProvider, preparationStartedRemoteConfigServiceProvider);
  }

  public static StatusEventTextProvider newInstance(StringResolver stringResolver,
      WaitingGoingToDestinationRemoteConfigService goingToDestinationRemoteConfigService,
      WaitingPreparationStartedRemoteConfigService preparationStartedRemoteConfigService) {
    // The two services have distinct types but sit next to each other. This order must match the
    // StatusEventTextProvider constructor, with going-to-destination before preparation-started.
    return new StatusEventTextProvider(stringResolver, goingToDestinationRemoteConfigService, preparationStartedRemoteConfigService);
  }

  @Override
  public StatusEventTextProvider get() {
    // Each provider is called exactly once per get, left to right. A failure in one stops the
    // later calls and the build.
    return newInstance(stringResolverProvider.get(), goingToDestinationRemoteConfigServiceProvider.get(), preparationStartedRemoteConfigServiceProvider.get());
  }
}
