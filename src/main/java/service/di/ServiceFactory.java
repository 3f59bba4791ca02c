/*
 * Creates an OrderDetailNavigatorImpl wrapping a Navigator taken from a provider, building a new
 * navigator implementation on each get().
 */
package service.di;

import navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<OrderDetailNavigatorImpl> {
  /**
   * Read anew on every get(); the factory does not keep the Navigator.
   */
  private final Provider<Navigator> source;

  public ServiceFactory(Provider<Navigator> source) {
    this.source = source;
  }

  public static ServiceFactory create(Provider<Navigator> source) {
    return new ServiceFactory(source);
  }

  public static OrderDetailNavigatorImpl provide(Navigator navigator) {
    // A constructor cannot return null, so no Preconditions check is applied.
    return new OrderDetailNavigatorImpl(navigator);
  }

  @Override
  public OrderDetailNavigatorImpl get() {
    return provide(this.source.get());
  }
}
