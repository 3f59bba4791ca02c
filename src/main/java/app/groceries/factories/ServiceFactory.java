package app.groceries.factories;

import app.ui.StringResolver;

/**
 * Factory for PaymentMethodModelMapper, which needs a StringResolver.
 */
public final class ServiceFactory implements app.logging.Factory<PaymentMethodModelMapper> {
  private final inject.Provider2<StringResolver> provider;

  public ServiceFactory(inject.Provider2<StringResolver> provider) {
    this.provider = provider;
  }

  public static ServiceFactory create(inject.Provider2<StringResolver> provider) {
    return new ServiceFactory(provider);
  }

  public static PaymentMethodModelMapper newInstance(StringResolver stringResolver) {
    return new PaymentMethodModelMapper(stringResolver);
  }

  @Override
  public PaymentMethodModelMapper get() {
    return newInstance(provider.get());
  }
}
