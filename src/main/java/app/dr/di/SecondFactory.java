package app.dr.di;

import app.checkout4.CheckoutRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for LanviToConfigProviderImpl; the repository is resolved from its provider on
 * every get, building a new instance.
 */
public final class SecondFactory implements Factory<LanviToConfigProviderImpl> {

  private final Provider<CheckoutRepository> source;

  public SecondFactory(Provider<CheckoutRepository> source) {

    this.source = source;
  }

  public static SecondFactory create(Provider<CheckoutRepository> source) {

    return new SecondFactory(source);
  }

  public static LanviToConfigProviderImpl newInstance(
      CheckoutRepository checkoutRepository) {

    return new LanviToConfigProviderImpl(checkoutRepository);
  }

  @Override
  public LanviToConfigProviderImpl get() {

    return newInstance(source.get());
  }
}
