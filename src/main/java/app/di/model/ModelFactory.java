/*
 * Wraps a Navigator2 provider to produce OrderEvaluateNavigator objects. get() takes one
 * Navigator2 from the provider, and newInstance wraps it in a newly constructed navigator on every
 * call.
 */
package app.di.model;

import navigation.Navigator2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<OrderEvaluateNavigator> {
  private final Provider<Navigator2> provider;

  public ModelFactory(Provider<Navigator2> provider) {
    this.provider = provider;
  }

  public static ModelFactory create(Provider<Navigator2> provider) {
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
