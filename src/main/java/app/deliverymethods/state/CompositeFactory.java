/*
 * Dagger factory for DeliveryMethodsStateBuilderImpl. It keeps three providers, and on each get it
 * pulls one value from each and passes them, in the same order, to the builder's constructor.
 */
package app.deliverymethods.state;

import app.ui.StringResolver;

import delivery.state.DeliveryStateMapper;

import groceries.deliverymethods.DeliveryMethodsResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CompositeFactory implements Factory<DeliveryMethodsStateBuilderImpl> {
  private final Provider<StringResolver> firstProvider;

  private final Provider<DeliveryMethodsResolver> secondProvider;

  private final Provider<DeliveryStateMapper> thirdProvider;

  public CompositeFactory(Provider<StringResolver> firstProvider,
      Provider<DeliveryMethodsResolver> secondProvider,
      Provider<DeliveryStateMapper> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public DeliveryMethodsStateBuilderImpl get() {
    // Builds a new builder per call; the three provider calls run left to right, so a failure in
    // one stops the rest.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static CompositeFactory create(Provider<StringResolver> firstProvider,
      Provider<DeliveryMethodsResolver> secondProvider,
      Provider<DeliveryStateMapper> thirdProvider) {
    return new CompositeFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies; the argument order must
   * match the constructor's.
   */
  public static DeliveryMethodsStateBuilderImpl newInstance(StringResolver firstArg,
      DeliveryMethodsResolver secondArg, DeliveryStateMapper thirdArg) {
    return new DeliveryMethodsStateBuilderImpl(firstArg, secondArg, thirdArg);
  }
}
