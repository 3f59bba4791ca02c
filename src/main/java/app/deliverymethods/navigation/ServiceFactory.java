/*
 * Dagger factory that builds a DeliveryMethodsNavigator from a Navigator2 provider, either through
 * get or directly through newInstance.
 */
package app.deliverymethods.navigation;

import navigation.Navigator2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<DeliveryMethodsNavigator> {
  private final Provider<Navigator2> sourceProvider;

  public ServiceFactory(Provider<Navigator2> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DeliveryMethodsNavigator get() {
    // Queries the provider on every call and returns a new navigator each time; whether the
    // Navigator2 is shared depends on how the provider is scoped.
    return newInstance(sourceProvider.get());
  }

  public static ServiceFactory create(Provider<Navigator2> sourceProvider) {
    return new ServiceFactory(sourceProvider);
  }

  public static DeliveryMethodsNavigator newInstance(Navigator2 navigator) {
    return new DeliveryMethodsNavigator(navigator);
  }
}
