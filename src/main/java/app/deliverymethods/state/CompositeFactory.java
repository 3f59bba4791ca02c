package app.deliverymethods.state;

import app.ui.StringResolver;

import delivery.state.DeliveryStateMapper;

import groceries.deliverymethods.DeliveryMethodsResolver;

import y63.a_2;

import z53.e_2;

/**
 * Builds the state builder from three providers, asking each once per get and never caching the
 * result.
 */
public final class CompositeFactory implements e_2<DeliveryMethodsStateBuilderImpl> {
  private final a_2<StringResolver> firstProvider;

  private final a_2<DeliveryMethodsResolver> secondProvider;

  private final a_2<DeliveryStateMapper> thirdProvider;

  public CompositeFactory(a_2<StringResolver> firstProvider,
      a_2<DeliveryMethodsResolver> secondProvider,
      a_2<DeliveryStateMapper> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public DeliveryMethodsStateBuilderImpl get() {
    // Argument order must match the constructor order: string resolver, then methods resolver,
    // then state mapper.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static CompositeFactory create(a_2<StringResolver> firstProvider,
      a_2<DeliveryMethodsResolver> secondProvider,
      a_2<DeliveryStateMapper> thirdProvider) {
    return new CompositeFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Takes ready-made dependencies and skips the providers; the parameter order is the same as in
   * get.
   */
  public static DeliveryMethodsStateBuilderImpl newInstance(StringResolver firstArg,
      DeliveryMethodsResolver secondArg, DeliveryStateMapper thirdArg) {
    return new DeliveryMethodsStateBuilderImpl(firstArg, secondArg, thirdArg);
  }
}
