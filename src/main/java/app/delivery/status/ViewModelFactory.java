package app.delivery.status;

import app.ui.StringResolver;

import br.com.miretec.order.delivery.commons.data.configuration.WaitingGoingToDestinationRemoteConfigService;
import br.com.miretec.order.delivery.commons.data.configuration.WaitingPreparationStartedRemoteConfigService;

import z53.e_2;

/**
 * Builds a new StatusEventTextProvider from a resolver and two remote config services, fetched
 * from their providers on each get().
 */
public final class ViewModelFactory implements e_2<StatusEventTextProvider> {
  private final y63.a_2<StringResolver> stringResolverProvider;

  private final y63.a_2<WaitingGoingToDestinationRemoteConfigService> goingToDestinationRemoteConfigServiceProvider;

  private final y63.a_2<WaitingPreparationStartedRemoteConfigService> preparationStartedRemoteConfigServiceProvider;

  public ViewModelFactory(y63.a_2<StringResolver> stringResolverProvider,
      y63.a_2<WaitingGoingToDestinationRemoteConfigService> goingToDestinationRemoteConfigServiceProvider,
      y63.a_2<WaitingPreparationStartedRemoteConfigService> preparationStartedRemoteConfigServiceProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.goingToDestinationRemoteConfigServiceProvider = goingToDestinationRemoteConfigServiceProvider;
    this.preparationStartedRemoteConfigServiceProvider = preparationStartedRemoteConfigServiceProvider;
  }

  public static ViewModelFactory create(y63.a_2<StringResolver> stringResolverProvider,
      y63.a_2<WaitingGoingToDestinationRemoteConfigService> goingToDestinationRemoteConfigServiceProvider,
      y63.a_2<WaitingPreparationStartedRemoteConfigService> preparationStartedRemoteConfigServiceProvider) {
    return new ViewModelFactory(stringResolverProvider, goingToDestinationRemoteConfigServiceProvider, preparationStartedRemoteConfigServiceProvider);
  }

  /**
   * The two config services have different types, so the going-to-destination and
   * preparation-started arguments cannot be swapped without a compile error.
   */
  public static StatusEventTextProvider newInstance(StringResolver stringResolver,
      WaitingGoingToDestinationRemoteConfigService goingToDestinationRemoteConfigService,
      WaitingPreparationStartedRemoteConfigService preparationStartedRemoteConfigService) {
    return new StatusEventTextProvider(stringResolver, goingToDestinationRemoteConfigService, preparationStartedRemoteConfigService);
  }

  @Override
  public StatusEventTextProvider get() {
    return newInstance(stringResolverProvider.get(), goingToDestinationRemoteConfigServiceProvider.get(), preparationStartedRemoteConfigServiceProvider.get());
  }
}
