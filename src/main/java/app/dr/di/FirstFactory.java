/*
 * Dagger factory for GroceriesConfigProviderImpl. Each get resolves a CheckoutRepository from the
 * stored provider and hands it to newInstance, so every call builds a new instance and nothing is
 * cached here.
 */
package app.dr.di;

import app.checkout4.CheckoutRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FirstFactory implements Factory<GroceriesConfigProviderImpl> {

  private final Provider<CheckoutRepository> source;

  public FirstFactory(Provider<CheckoutRepository> source) {

    this.source = source;
  }

  public static FirstFactory create(Provider<CheckoutRepository> source) {

    return new FirstFactory(source);
  }

  public static GroceriesConfigProviderImpl newInstance(CheckoutRepository checkoutRepository) {

    return new GroceriesConfigProviderImpl(checkoutRepository);
  }

  @Override
  public GroceriesConfigProviderImpl get() {

    return newInstance(source.get());
  }
}
