package app.click.factory;

import app.ui.StringResolver;

import payment.validation.PaymentEmailRule;

import z53.e_2;

/**
 * Builds a new DefaultPaymentMethodSectionMapper on every get(); each call pulls a fresh value
 * from both providers, so nothing is cached here.
 */
public final class ClickListenerFactory implements e_2<DefaultPaymentMethodSectionMapper> {
  private final y63.a_2<StringResolver> navigatorProvider;

  private final y63.a_2<PaymentEmailRule> analyticsProvider;

  public ClickListenerFactory(y63.a_2<StringResolver> navigatorProvider,
      y63.a_2<PaymentEmailRule> analyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DefaultPaymentMethodSectionMapper get() {
    // Argument order matters: the StringResolver comes first, then the PaymentEmailRule, matching
    // the mapper constructor.
    return newInstance(navigatorProvider.get(), analyticsProvider.get());
  }

  public static ClickListenerFactory create(y63.a_2<StringResolver> navigatorProvider,
      y63.a_2<PaymentEmailRule> analyticsProvider) {
    return new ClickListenerFactory(navigatorProvider, analyticsProvider);
  }

  public static DefaultPaymentMethodSectionMapper newInstance(StringResolver navigator,
      PaymentEmailRule analytics) {
    return new DefaultPaymentMethodSectionMapper(navigator, analytics);
  }
}
