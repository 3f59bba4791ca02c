/*
 * Constructs PreparationTimeBannerResolver from a WaitingMessagesSource and a StringResolver, both
 * resolved through Dagger providers whenever get() runs. newInstance does the construction, so
 * each call yields a separate resolver.
 */
package app.factory.waiting;

import app.ui.StringResolver;
import app.waiting.remoteconfig.WaitingMessagesSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StateFactory implements Factory<PreparationTimeBannerResolver> {
  private final Provider<WaitingMessagesSource> eventProvider;

  /**
   * Supplies the StringResolver, which newInstance passes as the resolver's second argument.
   */
  private final Provider<StringResolver> repositoryProvider;

  public StateFactory(Provider<WaitingMessagesSource> eventProvider,
      Provider<StringResolver> repositoryProvider) {
    this.eventProvider = eventProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static StateFactory create(Provider<WaitingMessagesSource> eventProvider,
      Provider<StringResolver> repositoryProvider) {
    return new StateFactory(eventProvider, repositoryProvider);
  }

  public static PreparationTimeBannerResolver newInstance(
      WaitingMessagesSource eventStateProvider, StringResolver stringResolver) {
    return new PreparationTimeBannerResolver(eventStateProvider, stringResolver);
  }

  @Override
  public PreparationTimeBannerResolver get() {
    // Resolution order follows newInstance's parameters: messages source first, then string
    // resolver.
    return newInstance(eventProvider.get(), repositoryProvider.get());
  }
}
