package app.groceries.factories;

/**
 * Produces AuthenticationType from a PaymentMethodModelMapper supplied by the provider.
 */
public final class PresenterFactory implements app.logging.Factory<AuthenticationType> {
  private final inject.Provider2<PaymentMethodModelMapper> provider;

  public PresenterFactory(inject.Provider2<PaymentMethodModelMapper> provider) {
    this.provider = provider;
  }

  public static PresenterFactory create(inject.Provider2<PaymentMethodModelMapper> provider) {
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
