/*
 * Builds AddressActionHandler objects for injection: get resolves one AddressNavigator from the
 * provider and forwards it to newInstance, which calls the handler constructor. Every call
 * therefore produces a new handler, and nothing is stored between calls.
 */
package app.action.handler;

import app.address.navigation.AddressNavigator;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory<AddressActionHandler> {
  private final Provider<AddressNavigator> provider;

  public ServiceFactory(Provider<AddressNavigator> provider) {
    this.provider = provider;
  }

  public static ServiceFactory create(Provider<AddressNavigator> provider) {
    return new ServiceFactory(provider);
  }

  public static AddressActionHandler newInstance(AddressNavigator addressNavigator) {
    return new AddressActionHandler(addressNavigator);
  }

  @Override
  public AddressActionHandler get() {
    return newInstance(provider.get());
  }
}
