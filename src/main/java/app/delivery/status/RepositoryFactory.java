package app.delivery.status;

import app.ui.Clock2;
import app.ui.StringResolver;

import error.logging.ErrorLogger;

import z53.e_2;

/**
 * Each get() makes a new WaitingInfoMapperImpl from the current resolver, clock and error logger.
 */
public final class RepositoryFactory implements e_2<WaitingInfoMapperImpl> {
  private final y63.a_2<StringResolver> stringResolverProvider;

  private final y63.a_2<Clock2> clock2Provider;

  private final y63.a_2<ErrorLogger> errorLoggerProvider;

  public RepositoryFactory(y63.a_2<StringResolver> stringResolverProvider,
      y63.a_2<Clock2> clock2Provider, y63.a_2<ErrorLogger> errorLoggerProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.clock2Provider = clock2Provider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  public static RepositoryFactory create(y63.a_2<StringResolver> stringResolverProvider,
      y63.a_2<Clock2> clock2Provider, y63.a_2<ErrorLogger> errorLoggerProvider) {
    return new RepositoryFactory(stringResolverProvider, clock2Provider, errorLoggerProvider);
  }

  /**
   * Arguments go to the constructor positionally, in the order resolver, clock, logger.
   */
  public static WaitingInfoMapperImpl newInstance(StringResolver stringResolver, Clock2 clock2,
      ErrorLogger errorLogger) {
    return new WaitingInfoMapperImpl(stringResolver, clock2, errorLogger);
  }

  @Override
  public WaitingInfoMapperImpl get() {
    return newInstance(stringResolverProvider.get(), clock2Provider.get(), errorLoggerProvider.get());
  }
}
