package app.di.model;

import navigation.Navigator2;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new OrderEvaluateNavigator per get(), wrapping whatever Navigator2 the provider
 * supplies then.
 */
public final class ModelFactory implements e_2<OrderEvaluateNavigator> {
  private final a_2<Navigator2> provider;

  public ModelFactory(a_2<Navigator2> provider) {
    this.provider = provider;
  }

  public static ModelFactory create(a_2<Navigator2> provider) {
    return new ModelFactory(provider);
  }

  public static OrderEvaluateNavigator newInstance(Navigator2 navigator) {
    return new OrderEvaluateNavigator(navigator);
  }

  @Override
  public OrderEvaluateNavigator get() {
    return newInstance(provider.get());
  }
}
