package app.groceries.factories;

import app.ui.StringResolver;

/**
 * Factory for PaymentMethodCardMapper, which needs a StringResolver.
 */
public final class ServiceFactory implements app.logging.Factory<PaymentMethodCardMapper> {
  private final inject.Provider2<StringResolver> provider;

  public ServiceFactory(inject.Provider2<StringResolver> provider) {
    this.provider = provider;
  }

  public static ServiceFactory create(inject.Provider2<StringResolver> provider) {
    return new ServiceFactory(provider);
  }

  public static PaymentMethodCardMapper newInstance(StringResolver stringResolver) {
    return new PaymentMethodCardMapper(stringResolver);
  }

  @Override
  public PaymentMethodCardMapper get() {
    return newInstance(provider.get());
  }
}
