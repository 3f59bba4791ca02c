/*
 * Builds a WaitingInfoMapperImpl from a StringResolver, a Clock2 and an ErrorLogger, each kept as
 * a javax.inject.Provider. get resolves the three providers and passes the values to newInstance,
 * which forwards them to the constructor in the same order. A new mapper is made on each call.
 */
package app.delivery.status;

import app.ui.Clock2;
import app.ui.StringResolver;

import error.logging.ErrorLogger;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<WaitingInfoMapperImpl> {
  private final javax.inject.Provider<StringResolver> stringResolverProvider;

  private final javax.inject.Provider<Clock2> clock2Provider;

  private final javax.inject.Provider<ErrorLogger> errorLoggerProvider;

  public RepositoryFactory(javax.inject.Provider<StringResolver> stringResolverProvider,
      javax.inject.Provider<Clock2> clock2Provider, javax.inject.Provider<ErrorLogger> errorLoggerProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.clock2Provider = clock2Provider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  public static RepositoryFactory create(javax.inject.Provider<StringResolver> stringResolverProvider,
      javax.inject.Provider<Clock2> clock2Provider, javax.inject.Provider<ErrorLogger> errorLoggerProvider) {
    return new RepositoryFactory(stringResolverProvider, clock2Provider, errorLoggerProvider);
  }

  public static WaitingInfoMapperImpl newInstance(StringResolver stringResolver, Clock2 clock2,
      ErrorLogger errorLogger) {
    // Does no checks of its own and simply forwards the three arguments by position.
    return new WaitingInfoMapperImpl(stringResolver, clock2, errorLogger);
  }

  @Override
  public WaitingInfoMapperImpl get() {
    // The providers are called left to right, once each per get.
    return newInstance(stringResolverProvider.get(), clock2Provider.get(), errorLoggerProvider.get());
  }
}
