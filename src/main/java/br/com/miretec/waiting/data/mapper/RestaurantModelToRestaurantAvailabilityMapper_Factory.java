/*
 * Supplies RestaurantModelToRestaurantAvailabilityMapper instances for Dagger; the mapper needs no
 * dependencies.
 */
package br.com.miretec.waiting.data.mapper;

import dagger.internal.Factory;

public final class RestaurantModelToRestaurantAvailabilityMapper_Factory implements Factory<RestaurantModelToRestaurantAvailabilityMapper> {
  /**
   * Builds a new mapper on every call; nothing is cached.
   */
  @Override
  public RestaurantModelToRestaurantAvailabilityMapper get() {
    return newInstance();
  }

  public static RestaurantModelToRestaurantAvailabilityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantModelToRestaurantAvailabilityMapper newInstance() {
    return new RestaurantModelToRestaurantAvailabilityMapper();
  }

  /**
   * The JVM runs this holder's initializer only when INSTANCE is first read, so the shared factory
   * is created lazily and once.
   */
  private static final class InstanceHolder {
    private static final RestaurantModelToRestaurantAvailabilityMapper_Factory INSTANCE = new RestaurantModelToRestaurantAvailabilityMapper_Factory();
  }
}
