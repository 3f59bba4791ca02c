/*
 * Each get pulls a StringResolver from the provider held since construction and wraps it in a new
 * PaymentMethodCardMapper. create is a static alias for the constructor, and newInstance builds
 * directly from a resolver without touching any provider.
 */
package app.groceries.factories;

import app.ui.StringResolver;

/**
 * Factory for PaymentMethodCardMapper, which needs a StringResolver.
 */
public final class ServiceFactory implements dagger.internal.Factory<PaymentMethodCardMapper> {
  private final javax.inject.Provider<StringResolver> provider;

  public ServiceFactory(javax.inject.Provider<StringResolver> provider) {
    this.provider = provider;
  }

  public static ServiceFactory create(javax.inject.Provider<StringResolver> provider) {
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
