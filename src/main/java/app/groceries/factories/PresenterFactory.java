/*
 * Builds an AuthenticationType from a PaymentMethodModelMapper. The provider is stored and queried
 * each time get is called, so every call creates a new AuthenticationType; newInstance takes the
 * mapper directly for callers that already hold one.
 */
package app.groceries.factories;

public final class PresenterFactory implements dagger.internal.Factory<AuthenticationType> {
  private final javax.inject.Provider<PaymentMethodModelMapper> provider;

  public PresenterFactory(javax.inject.Provider<PaymentMethodModelMapper> provider) {
    this.provider = provider;
  }

  public static PresenterFactory create(javax.inject.Provider<PaymentMethodModelMapper> provider) {
    return new PresenterFactory(provider);
  }

  public static AuthenticationType newInstance(PaymentMethodModelMapper paymentMethodModelMapper) {
    return new AuthenticationType(paymentMethodModelMapper);
  }

  @Override
  public AuthenticationType get() {
    return newInstance(provider.get());
  }
}
