/*
 * Dagger factory that builds a new PaymentMethodMapper on each get, pulling a StringResolver from
 * the injected provider. The static newBinding performs the same construction for callers that
 * already hold a resolver.
 */
package payment.mapper;

import app.ui.StringResolver;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProductBindingProvider implements Factory<PaymentMethodMapper> {
  private final Provider<StringResolver> provider;

  public ProductBindingProvider(Provider<StringResolver> provider) {
    this.provider = provider;
  }

  @Override
  public PaymentMethodMapper get() {
    return newBinding(provider.get());
  }

  public static ProductBindingProvider create(Provider<StringResolver> provider) {
    return new ProductBindingProvider(provider);
  }

  public static PaymentMethodMapper newBinding(StringResolver stringResolver) {
    return new PaymentMethodMapper(stringResolver);
  }
}
