/*
 * Dagger factory that creates a new AppDishPromotionBusiness on each get call. It passes in
 * whatever DiscoveryRepository the stored provider returns at that moment; create is a static
 * shortcut to the constructor.
 */
package br.com.miretec.discovery.business;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDishPromotionBusiness_Factory implements Factory<AppDishPromotionBusiness> {
  private final Provider<DiscoveryRepository> discoveryRepositoryProvider;

  public AppDishPromotionBusiness_Factory(
      Provider<DiscoveryRepository> discoveryRepositoryProvider) {
    this.discoveryRepositoryProvider = discoveryRepositoryProvider;
  }

  @Override
  public AppDishPromotionBusiness get() {
    return new AppDishPromotionBusiness(discoveryRepositoryProvider.get());
  }

  public static AppDishPromotionBusiness_Factory create(
      Provider<DiscoveryRepository> discoveryRepositoryProvider) {
    return new AppDishPromotionBusiness_Factory(discoveryRepositoryProvider);
  }
}
