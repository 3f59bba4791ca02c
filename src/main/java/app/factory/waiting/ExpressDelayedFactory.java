/*
 * Builds ExpressDelayBannerResolver from a WaitingMessagesSource and an
 * IsExpressOrderDelayedUseCase. Both are resolved through providers on every get() and passed to
 * newInstance for construction. Nothing built is cached, so each call returns a new resolver.
 */
package app.factory.waiting;

import app.waiting.remoteconfig.WaitingMessagesSource;
import br.com.miretec.order.delivery.commons.domain.mapper.IsExpressOrderDelayedUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExpressDelayedFactory implements Factory<ExpressDelayBannerResolver> {
  private final Provider<WaitingMessagesSource> eventProvider;

  /**
   * Supplies the IsExpressOrderDelayedUseCase, which newInstance passes as the resolver's second
   * constructor argument.
   */
  private final Provider<IsExpressOrderDelayedUseCase> useCaseProvider;

  public ExpressDelayedFactory(Provider<WaitingMessagesSource> eventProvider,
      Provider<IsExpressOrderDelayedUseCase> useCaseProvider) {
    this.eventProvider = eventProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static ExpressDelayedFactory create(Provider<WaitingMessagesSource> eventProvider,
      Provider<IsExpressOrderDelayedUseCase> useCaseProvider) {
    return new ExpressDelayedFactory(eventProvider, useCaseProvider);
  }

  public static ExpressDelayBannerResolver newInstance(
      WaitingMessagesSource eventStateProvider,
      IsExpressOrderDelayedUseCase isExpressOrderDelayedUseCase) {
    return new ExpressDelayBannerResolver(eventStateProvider, isExpressOrderDelayedUseCase);
  }

  @Override
  public ExpressDelayBannerResolver get() {
    // Providers are resolved in constructor order, messages source first.
    return newInstance(eventProvider.get(), useCaseProvider.get());
  }
}
