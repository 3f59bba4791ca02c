/*
 * Supplies DefaultPaymentMethodSectionMapper objects for Dagger. The constructor keeps two
 * providers, one for StringResolver and one for PaymentEmailRule. Each get call asks both for a
 * value and passes them, in that order, to newInstance, which builds a new mapper.
 */
package app.click.factory;

import app.ui.StringResolver;

import payment.validation.PaymentEmailRule;

import dagger.internal.Factory;

public final class ClickListenerFactory implements Factory<DefaultPaymentMethodSectionMapper> {
  /**
   * Supplies the StringResolver, which becomes the mapper's first constructor argument.
   */
  private final javax.inject.Provider<StringResolver> navigatorProvider;

  /**
   * Supplies the PaymentEmailRule, which becomes the mapper's second constructor argument.
   */
  private final javax.inject.Provider<PaymentEmailRule> analyticsProvider;

  public ClickListenerFactory(javax.inject.Provider<StringResolver> navigatorProvider,
      javax.inject.Provider<PaymentEmailRule> analyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DefaultPaymentMethodSectionMapper get() {
    return newInstance(navigatorProvider.get(), analyticsProvider.get());
  }

  public static ClickListenerFactory create(javax.inject.Provider<StringResolver> navigatorProvider,
      javax.inject.Provider<PaymentEmailRule> analyticsProvider) {
    return new ClickListenerFactory(navigatorProvider, analyticsProvider);
  }

  public static DefaultPaymentMethodSectionMapper newInstance(StringResolver navigator,
      PaymentEmailRule analytics) {
    return new DefaultPaymentMethodSectionMapper(navigator, analytics);
  }
}
