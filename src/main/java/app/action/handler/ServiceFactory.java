package app.action.handler;

import app.address.navigation.AddressNavigator;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new AddressActionHandler on every get() call; the factory itself holds no handler.
 */
public final class ServiceFactory implements e_2<AddressActionHandler> {
  private final a_2<AddressNavigator> provider;

  public ServiceFactory(a_2<AddressNavigator> provider) {
    this.provider = provider;
  }

  public static ServiceFactory create(a_2<AddressNavigator> provider) {
    return new ServiceFactory(provider);
  }

  public static AddressActionHandler newInstance(AddressNavigator addressNavigator) {
    return new AddressActionHandler(addressNavigator);
  }

  @Override
  public AddressActionHandler get() {
    // Queries the navigator provider on each call.
    return newInstance(provider.get());
  }
}
