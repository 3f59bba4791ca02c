package app.deliverymethods.navigation;

import navigation.Navigator2;

import y63.a_2;

import z53.e_2;

/**
 * Wraps the navigator from the provider; a new navigator is made on every get.
 */
public final class ServiceFactory implements e_2<DeliveryMethodsNavigator> {
  private final a_2<Navigator2> sourceProvider;

  public ServiceFactory(a_2<Navigator2> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DeliveryMethodsNavigator get() {
    return newInstance(sourceProvider.get());
  }

  public static ServiceFactory create(a_2<Navigator2> sourceProvider) {
    return new ServiceFactory(sourceProvider);
  }

  /**
   * Direct construction for callers that already hold a navigator.
   */
  public static DeliveryMethodsNavigator newInstance(Navigator2 navigator) {
    return new DeliveryMethodsNavigator(navigator);
  }
}
