/*
 * Builds a PaymentErrorMapper around a StringResolver. Each get asks the stored provider for a
 * resolver and constructs a fresh mapper; newInstance skips the provider when the resolver is
 * already at hand.
 */
package app.groceries.factories;

import app.ui.StringResolver;

public final class RepositoryFactory implements dagger.internal.Factory<PaymentErrorMapper> {
  private final javax.inject.Provider<StringResolver> provider;

  public RepositoryFactory(javax.inject.Provider<StringResolver> provider) {
    this.provider = provider;
  }

  public static RepositoryFactory create(javax.inject.Provider<StringResolver> provider) {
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
