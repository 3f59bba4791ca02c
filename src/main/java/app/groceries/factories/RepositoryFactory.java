package app.groceries.factories;

import app.ui.StringResolver;

/**
 * Factory for PaymentErrorMapper, which needs a StringResolver.
 */
public final class RepositoryFactory implements app.logging.Factory<PaymentErrorMapper> {
  private final inject.Provider2<StringResolver> provider;

  public RepositoryFactory(inject.Provider2<StringResolver> provider) {
    this.provider = provider;
  }

  public static RepositoryFactory create(inject.Provider2<StringResolver> provider) {
    return new RepositoryFactory(provider);
  }

  public static PaymentErrorMapper newInstance(StringResolver stringResolver) {
    return new PaymentErrorMapper(stringResolver);
  }

  @Override
  public PaymentErrorMapper get() {
    return newInstance(provider.get());
  }
}
