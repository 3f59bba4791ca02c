/*
 * Dagger factory for RestaurantClosedNavigator with no dependencies: a single factory instance
 * from its holder class, and a new navigator on every get() call.
 */
package navigation;

import dagger.internal.Factory;

public final class DataFactory implements Factory<RestaurantClosedNavigator> {
  private static final class Holder {
    private static final DataFactory INSTANCE = new DataFactory();
  }

  public static DataFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static RestaurantClosedNavigator newInstance() {
    return new RestaurantClosedNavigator();
  }

  @Override
  public RestaurantClosedNavigator get() {
    return newInstance();
  }
}
