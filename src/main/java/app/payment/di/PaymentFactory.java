/*
 * Creates a PaymentSession from an ActionMapper and a SectionResponseParser, each taken from its
 * provider when get() runs.
 */
package app.payment.di;

import app.mapping.ActionMapper;
import discovery4.SectionResponseParser;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PaymentFactory implements Factory<PaymentSession> {
  private final Provider<ActionMapper> sessionProvider;

  private final Provider<SectionResponseParser> configProvider;

  public PaymentFactory(Provider<ActionMapper> sessionProvider,
      Provider<SectionResponseParser> configProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PaymentSession get() {
    // The action mapper is resolved first, then the parser; every call yields a new session.
    return newInstance(sessionProvider.get(), configProvider.get());
  }

  public static PaymentFactory create(Provider<ActionMapper> sessionProvider,
      Provider<SectionResponseParser> configProvider) {
    return new PaymentFactory(sessionProvider, configProvider);
  }

  /**
   * Direct path for callers that already hold both instances; it makes no checks before
   * construction.
   */
  public static PaymentSession newInstance(ActionMapper session,
      SectionResponseParser config) {
    return new PaymentSession(session, config);
  }
}
