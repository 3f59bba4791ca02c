package app.payment.di;

import app.mapping.ActionMapper;
import discovery4.SectionResponseParser;
import y63.a_2;
import z53.e_2;

/**
 * Builds a PaymentSession. sessionProvider yields an ActionMapper and configProvider a
 * SectionResponseParser, whatever the names suggest.
 */
public final class PaymentFactory implements e_2<PaymentSession> {
  private final a_2<ActionMapper> sessionProvider;

  private final a_2<SectionResponseParser> configProvider;

  public PaymentFactory(a_2<ActionMapper> sessionProvider,
      a_2<SectionResponseParser> configProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  /**
   * Returns a new PaymentSession on each call, resolving both providers in order.
   */
  @Override
  public PaymentSession get() {
    return newInstance(sessionProvider.get(), configProvider.get());
  }

  public static PaymentFactory create(a_2<ActionMapper> sessionProvider,
      a_2<SectionResponseParser> configProvider) {
    return new PaymentFactory(sessionProvider, configProvider);
  }

  /**
   * Order follows the PaymentSession constructor: mapper first, then parser.
   */
  public static PaymentSession newInstance(ActionMapper session,
      SectionResponseParser config) {
    return new PaymentSession(session, config);
  }
}
