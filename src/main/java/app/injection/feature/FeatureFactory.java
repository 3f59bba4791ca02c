package app.injection.feature;

import app.account.di.BackendErrorLogger;
import app.basket.state.BasketSnapshot;
import app.merchant.flags.MerchantFlags;
import catalog.ItemDetailsGridRepository;
import catalog.ItemDetailsRepository;
import catalog.MenuItemDetailsRepository;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new CatalogItemDefaultRepository per get() from six dependencies. The constructor order
 * is grid repository, menu-item repository, item repository, basket snapshot, merchant flags,
 * error logger.
 */
public final class FeatureFactory implements e_2<CatalogItemDefaultRepository> {
  private final a_2<ItemDetailsGridRepository> firstProvider;

  private final a_2<MenuItemDetailsRepository> secondProvider;

  private final a_2<ItemDetailsRepository> thirdProvider;

  private final a_2<BasketSnapshot> fourthProvider;

  private final a_2<MerchantFlags> fifthProvider;

  private final a_2<BackendErrorLogger> sixthProvider;

  public FeatureFactory(a_2<ItemDetailsGridRepository> firstProvider,
      a_2<MenuItemDetailsRepository> secondProvider,
      a_2<ItemDetailsRepository> thirdProvider, a_2<BasketSnapshot> fourthProvider,
      a_2<MerchantFlags> fifthProvider, a_2<BackendErrorLogger> sixthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
  }

  public static FeatureFactory create(a_2<ItemDetailsGridRepository> firstProvider,
      a_2<MenuItemDetailsRepository> secondProvider,
      a_2<ItemDetailsRepository> thirdProvider, a_2<BasketSnapshot> fourthProvider,
      a_2<MerchantFlags> fifthProvider, a_2<BackendErrorLogger> sixthProvider) {
    return new FeatureFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
  }

  /**
   * Keep argument order identical to the constructor; each type is distinct, so a reordering shows
   * up as a compile error.
   */
  public static CatalogItemDefaultRepository newInstance(
      ItemDetailsGridRepository itemDetailsGridRepository,
      MenuItemDetailsRepository menuItemDetailsRepository,
      ItemDetailsRepository itemDetailsRepository, BasketSnapshot basketSnapshot,
      MerchantFlags merchantFlags, BackendErrorLogger backendErrorLogger) {
    return new CatalogItemDefaultRepository(itemDetailsGridRepository, menuItemDetailsRepository, itemDetailsRepository, basketSnapshot, merchantFlags, backendErrorLogger);
  }

  @Override
  public CatalogItemDefaultRepository get() {
    // All six providers are queried on every call, left to right; whether the basket snapshot or
    // flags are shared or fresh depends on their own bindings, not on this factory.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get());
  }
}
