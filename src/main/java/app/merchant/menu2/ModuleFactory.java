/*
 * Produces a MerchantLocalRepositoryImpl around a MerchantFlagStore. get takes the store from the
 * injected provider, and newInstance wraps it in a new repository on each call.
 */
package app.merchant.menu2;

import dagger.internal.Factory;
import javax.inject.Provider;
import merchant.cache.MerchantFlagStore;

public final class ModuleFactory implements Factory<MerchantLocalRepositoryImpl> {
  /**
   * gatewayProvider carries the MerchantFlagStore, and get reads it again on every call.
   */
  private final Provider<MerchantFlagStore> gatewayProvider;

  public ModuleFactory(Provider<MerchantFlagStore> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  public static ModuleFactory create(Provider<MerchantFlagStore> gatewayProvider) {
    return new ModuleFactory(gatewayProvider);
  }

  public static MerchantLocalRepositoryImpl newInstance(
      MerchantFlagStore merchantFlagStore) {
    return new MerchantLocalRepositoryImpl(merchantFlagStore);
  }

  @Override
  public MerchantLocalRepositoryImpl get() {
    return newInstance(gatewayProvider.get());
  }
}
