/*
 * Dagger factory for StandardConfigProviderImpl. Each get resolves a CheckoutRepository from the
 * stored provider and hands it to newInstance, so every call builds a new instance and nothing is
 * cached here.
 */
package app.dr.di;

import app.checkout4.CheckoutRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ThirdFactory implements Factory<StandardConfigProviderImpl> {

  private final Provider<CheckoutRepository> source;

  public ThirdFactory(Provider<CheckoutRepository> source) {

    this.source = source;
  }

  public static ThirdFactory create(Provider<CheckoutRepository> source) {

    return new ThirdFactory(source);
  }

  public static StandardConfigProviderImpl newInstance(CheckoutRepository checkoutRepository) {

    return new StandardConfigProviderImpl(checkoutRepository);
  }

  @Override
  public StandardConfigProviderImpl get() {

    return newInstance(source.get());
  }
}
