/*
 * Assembles CatalogItemDefaultRepository from six dependencies: three item-details repositories, a
 * basket snapshot, merchant flags and a backend error logger. create and the constructor only
 * store the six providers. get resolves each one, from first to sixth, and passes the results to
 * newInstance, which calls the repository constructor in the same order. No repository is cached
 * here, so each get call builds a new one.
 */
package app.injection.feature;

import app.account.di.BackendErrorLogger;
import app.basket.state.BasketSnapshot;
import app.merchant.flags.MerchantFlags;
import catalog.ItemDetailsGridRepository;
import catalog.ItemDetailsRepository;
import catalog.MenuItemDetailsRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FeatureFactory implements Factory<CatalogItemDefaultRepository> {
  /**
   * The six provider fields are numbered by constructor position, and firstProvider through
   * sixthProvider map one-to-one onto the repository constructor's parameters. Adding or removing
   * a dependency means changing the fields, the constructor, create, newInstance and get together.
   */
  private final Provider<ItemDetailsGridRepository> firstProvider;

  private final Provider<MenuItemDetailsRepository> secondProvider;

  private final Provider<ItemDetailsRepository> thirdProvider;

  private final Provider<BasketSnapshot> fourthProvider;

  private final Provider<MerchantFlags> fifthProvider;

  private final Provider<BackendErrorLogger> sixthProvider;

  public FeatureFactory(Provider<ItemDetailsGridRepository> firstProvider,
      Provider<MenuItemDetailsRepository> secondProvider,
      Provider<ItemDetailsRepository> thirdProvider, Provider<BasketSnapshot> fourthProvider,
      Provider<MerchantFlags> fifthProvider, Provider<BackendErrorLogger> sixthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
  }

  public static FeatureFactory create(Provider<ItemDetailsGridRepository> firstProvider,
      Provider<MenuItemDetailsRepository> secondProvider,
      Provider<ItemDetailsRepository> thirdProvider, Provider<BasketSnapshot> fourthProvider,
      Provider<MerchantFlags> fifthProvider, Provider<BackendErrorLogger> sixthProvider) {
    return new FeatureFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
  }

  public static CatalogItemDefaultRepository newInstance(
      ItemDetailsGridRepository itemDetailsGridRepository,
      MenuItemDetailsRepository menuItemDetailsRepository,
      ItemDetailsRepository itemDetailsRepository, BasketSnapshot basketSnapshot,
      MerchantFlags merchantFlags, BackendErrorLogger backendErrorLogger) {
    return new CatalogItemDefaultRepository(itemDetailsGridRepository, menuItemDetailsRepository, itemDetailsRepository, basketSnapshot, merchantFlags, backendErrorLogger);
  }

  @Override
  public CatalogItemDefaultRepository get() {
    // Providers are resolved one after another before construction, so if any lookup throws, the
    // later providers are not queried and no repository is built.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get());
  }
}
