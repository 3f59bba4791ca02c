package app.groceries.details;

import app.analytics.events.CheckoutTracking;
import app.analytics.events.ItemTracking;
import app.binding.providers.AbTestingService;
import app.valredex.ValreDexUseCase;
import app.groceries.mapper.DeliveryMethodConverter;
import app.catalog.mapping.OptionGroupsMapper;
import app.catalog.mapping.ProductModelMapper;
import app.catalog.mapping.ProductPairMapper;
import app.catalog.mapping.ProductWithConfigurationsMapper;
import app.factories3.ClearCache;
import app.factories3.BraneRenTagChecker;
import app.factories3.MultipleImagesChecker;
import app.factories3.ShouldShowMultipleImagesCoachMarkUseCase;
import app.factories3.TagMatcher;
import app.factories3.VariantOptionNameReplacer;
import app.injection.delivery.MerchantLocationSource;
import app.injection.delivery.RestaurantStatusUseCase;
import app.mapper.CartItemMapper;
import app.mapper.MerchantConfigMapper2;
import app.merchant.tags.MerchantTagMatcher;
import app.profile.di3.VoucherEventsRouter;
import app.restaurant.menu2.DeliveryContextMapper;
import app.restaurant.menu2.MenuItemFetcher;
import app.restaurant.menu2.MenuItemWithOptionsFetcher;
import checkout.items.AddCheckoutItemsUseCase;
import checkout.items.CartItemUpdater;
import checkout.items.GetCurrentCheckoutItemsUseCase;
import checkout.items.RefreshCheckoutAction;
import checkout.items.StateProvider;
import checkout.items.UpdateItemQuantity;
import grocery.tooltip.GroceriesSyteVexCache;
import menu.CatalogItemMapper;
import address3.SessionRepository2;
import sytevex.unittype.UnitTypeLabelMapper;
import merchantusecase.LegacyGetInitialSelectedDeliveryMethod;
import voucher5.ItemAdditionChecker;
import voucher5.PromoBombSelectionListener;
import y63.a_2;
import z53.e_2;

/**
 * Builds a GroceriesItemDetailsViewModel from 37 held a_2 handles. The field list, the
 * constructor, create and newInstance must all keep the same parameter order. Every dependency
 * type here is distinct, so a swapped argument usually fails to compile instead of silently wiring
 * the wrong object. Adding a dependency means touching all four places, plus the view model
 * constructor.
 */
public final class GroceriesItemDetailsFactory implements e_2<GroceriesItemDetailsViewModel> {
  /**
   * Each field keeps the handle rather than a resolved value. Resolution is deferred until get(),
   * so building this factory does not construct any of the 37 dependencies.
   */
  private final a_2<GroceriesSyteVexCache> groceriesSyteVexCache;

  private final a_2<MenuItemFetcher> menuItemFetcher;

  private final a_2<ProductWithConfigurationsMapper> productWithConfigurationsMapper;

  private final a_2<MerchantLocationSource> merchantLocationSource;

  private final a_2<GetCurrentCheckoutItemsUseCase> getCurrentCheckoutItemsUseCase;

  private final a_2<StateProvider> stateProvider;

  private final a_2<RestaurantStatusUseCase> restaurantStatusUseCase;

  private final a_2<AddCheckoutItemsUseCase> addCheckoutItemsUseCase;

  private final a_2<LegacyGetInitialSelectedDeliveryMethod> identityProvider;

  private final a_2<CartItemMapper> cartItemMapper;

  private final a_2<CatalogItemMapper> catalogItemMapper;

  private final a_2<SessionRepository2> sessionRepository2;

  private final a_2<DeliveryMethodConverter> modelToEntityMapper;

  private final a_2<UpdateItemQuantity> updateItemQuantity;

  private final a_2<CartItemUpdater> cartItemUpdater;

  private final a_2<RefreshCheckoutAction> refreshCheckoutAction;

  private final a_2<DeliveryContextMapper> deliveryContextMapper;

  private final a_2<MerchantConfigMapper2> merchantConfigMapper2;

  private final a_2<ItemAdditionChecker> itemAdditionChecker;

  private final a_2<VoucherEventsRouter> voucherEventsRouter;

  private final a_2<PromoBombSelectionListener> promoBombSelectionListener;

  private final a_2<ProductPairMapper> productPairMapper;

  private final a_2<ProductModelMapper> productModelMapper;

  private final a_2<ValreDexUseCase> valreDexUseCase;

  private final a_2<AbTestingService> bindingProvider;

  private final a_2<CheckoutTracking> checkoutTracking;

  private final a_2<ItemTracking> itemTracking;

  private final a_2<TagMatcher> tagMatcher;

  private final a_2<UnitTypeLabelMapper> unitTypeLabelMapper;

  private final a_2<MultipleImagesChecker> multipleImagesChecker;

  private final a_2<ShouldShowMultipleImagesCoachMarkUseCase> shouldShowMultipleImagesCoachMarkUseCase;

  private final a_2<ClearCache> clearCache;

  private final a_2<MenuItemWithOptionsFetcher> menuItemWithOptionsFetcher;

  private final a_2<BraneRenTagChecker> braneRenTagChecker;

  private final a_2<OptionGroupsMapper> optionGroupsMapper;

  private final a_2<VariantOptionNameReplacer> variantOptionNameReplacer;

  private final a_2<MerchantTagMatcher> merchantTagMatcher;

  /**
   * Stores the handles without resolving them and without null checks. A null handle only shows up
   * later, as a NullPointerException inside get().
   */
  public GroceriesItemDetailsFactory(a_2<GroceriesSyteVexCache> groceriesSyteVexCache,
      a_2<MenuItemFetcher> menuItemFetcher,
      a_2<ProductWithConfigurationsMapper> productWithConfigurationsMapper,
      a_2<MerchantLocationSource> merchantLocationSource,
      a_2<GetCurrentCheckoutItemsUseCase> getCurrentCheckoutItemsUseCase, a_2<StateProvider> stateProvider,
      a_2<RestaurantStatusUseCase> restaurantStatusUseCase,
      a_2<AddCheckoutItemsUseCase> addCheckoutItemsUseCase,
      a_2<LegacyGetInitialSelectedDeliveryMethod> identityProvider, a_2<CartItemMapper> cartItemMapper,
      a_2<CatalogItemMapper> catalogItemMapper, a_2<SessionRepository2> sessionRepository2,
      a_2<DeliveryMethodConverter> modelToEntityMapper,
      a_2<UpdateItemQuantity> updateItemQuantity, a_2<CartItemUpdater> cartItemUpdater,
      a_2<RefreshCheckoutAction> refreshCheckoutAction, a_2<DeliveryContextMapper> deliveryContextMapper,
      a_2<MerchantConfigMapper2> merchantConfigMapper2, a_2<ItemAdditionChecker> itemAdditionChecker,
      a_2<VoucherEventsRouter> voucherEventsRouter,
      a_2<PromoBombSelectionListener> promoBombSelectionListener,
      a_2<ProductPairMapper> productPairMapper, a_2<ProductModelMapper> productModelMapper,
      a_2<ValreDexUseCase> valreDexUseCase, a_2<AbTestingService> bindingProvider,
      a_2<CheckoutTracking> checkoutTracking, a_2<ItemTracking> itemTracking,
      a_2<TagMatcher> tagMatcher, a_2<UnitTypeLabelMapper> unitTypeLabelMapper,
      a_2<MultipleImagesChecker> multipleImagesChecker,
      a_2<ShouldShowMultipleImagesCoachMarkUseCase> shouldShowMultipleImagesCoachMarkUseCase,
      a_2<ClearCache> clearCache,
      a_2<MenuItemWithOptionsFetcher> menuItemWithOptionsFetcher,
      a_2<BraneRenTagChecker> braneRenTagChecker, a_2<OptionGroupsMapper> optionGroupsMapper,
      a_2<VariantOptionNameReplacer> variantOptionNameReplacer,
      a_2<MerchantTagMatcher> merchantTagMatcher) {
    // Assignments follow parameter order, one per field. Keep this block aligned with the field
    // list when inserting a dependency so omissions are easy to spot.
    this.groceriesSyteVexCache = groceriesSyteVexCache;
    this.menuItemFetcher = menuItemFetcher;
    this.productWithConfigurationsMapper = productWithConfigurationsMapper;
    this.merchantLocationSource = merchantLocationSource;
    this.getCurrentCheckoutItemsUseCase = getCurrentCheckoutItemsUseCase;
    this.stateProvider = stateProvider;
    this.restaurantStatusUseCase = restaurantStatusUseCase;
    this.addCheckoutItemsUseCase = addCheckoutItemsUseCase;
    this.identityProvider = identityProvider;
    this.cartItemMapper = cartItemMapper;
    this.catalogItemMapper = catalogItemMapper;
    this.sessionRepository2 = sessionRepository2;
    this.modelToEntityMapper = modelToEntityMapper;
    this.updateItemQuantity = updateItemQuantity;
    this.cartItemUpdater = cartItemUpdater;
    this.refreshCheckoutAction = refreshCheckoutAction;
    this.deliveryContextMapper = deliveryContextMapper;
    this.merchantConfigMapper2 = merchantConfigMapper2;
    this.itemAdditionChecker = itemAdditionChecker;
    this.voucherEventsRouter = voucherEventsRouter;
    this.promoBombSelectionListener = promoBombSelectionListener;
    this.productPairMapper = productPairMapper;
    this.productModelMapper = productModelMapper;
    this.valreDexUseCase = valreDexUseCase;
    this.bindingProvider = bindingProvider;
    this.checkoutTracking = checkoutTracking;
    this.itemTracking = itemTracking;
    this.tagMatcher = tagMatcher;
    this.unitTypeLabelMapper = unitTypeLabelMapper;
    this.multipleImagesChecker = multipleImagesChecker;
    this.shouldShowMultipleImagesCoachMarkUseCase = shouldShowMultipleImagesCoachMarkUseCase;
    this.clearCache = clearCache;
    this.menuItemWithOptionsFetcher = menuItemWithOptionsFetcher;
    this.braneRenTagChecker = braneRenTagChecker;
    this.optionGroupsMapper = optionGroupsMapper;
    this.variantOptionNameReplacer = variantOptionNameReplacer;
    this.merchantTagMatcher = merchantTagMatcher;
  }

  /**
   * Calls get() on every handle in declaration order, then delegates to newInstance. All 37
   * lookups happen on each call, and each call yields a new view model. Any sharing between calls
   * comes only from what the handles return, not from this class. If a lookup throws, the
   * remaining handles are not resolved and no view model is built.
   */
  @Override
  public GroceriesItemDetailsViewModel get() {
    // The argument order here mirrors newInstance exactly. Reordering one side without the other
    // breaks the build wherever types differ.
    return newInstance(groceriesSyteVexCache.get(), menuItemFetcher.get(), productWithConfigurationsMapper.get(), merchantLocationSource.get(), getCurrentCheckoutItemsUseCase.get(), stateProvider.get(), restaurantStatusUseCase.get(), addCheckoutItemsUseCase.get(), identityProvider.get(), cartItemMapper.get(), catalogItemMapper.get(), sessionRepository2.get(), modelToEntityMapper.get(), updateItemQuantity.get(), cartItemUpdater.get(), refreshCheckoutAction.get(), deliveryContextMapper.get(), merchantConfigMapper2.get(), itemAdditionChecker.get(), voucherEventsRouter.get(), promoBombSelectionListener.get(), productPairMapper.get(), productModelMapper.get(), valreDexUseCase.get(), bindingProvider.get(), checkoutTracking.get(), itemTracking.get(), tagMatcher.get(), unitTypeLabelMapper.get(), multipleImagesChecker.get(), shouldShowMultipleImagesCoachMarkUseCase.get(), clearCache.get(), menuItemWithOptionsFetcher.get(), braneRenTagChecker.get(), optionGroupsMapper.get(), variantOptionNameReplacer.get(), merchantTagMatcher.get());
  }

  /**
   * Static entry point equivalent to the constructor. It exists so callers can obtain the factory
   * without using new, and it performs no validation or caching.
   */
  public static GroceriesItemDetailsFactory create(
      a_2<GroceriesSyteVexCache> groceriesSyteVexCache,
      a_2<MenuItemFetcher> menuItemFetcher,
      a_2<ProductWithConfigurationsMapper> productWithConfigurationsMapper,
      a_2<MerchantLocationSource> merchantLocationSource,
      a_2<GetCurrentCheckoutItemsUseCase> getCurrentCheckoutItemsUseCase,
      a_2<StateProvider> stateProvider, a_2<RestaurantStatusUseCase> restaurantStatusUseCase,
      a_2<AddCheckoutItemsUseCase> addCheckoutItemsUseCase, a_2<LegacyGetInitialSelectedDeliveryMethod> identityProvider,
      a_2<CartItemMapper> cartItemMapper, a_2<CatalogItemMapper> catalogItemMapper,
      a_2<SessionRepository2> sessionRepository2,
      a_2<DeliveryMethodConverter> modelToEntityMapper,
      a_2<UpdateItemQuantity> updateItemQuantity, a_2<CartItemUpdater> cartItemUpdater,
      a_2<RefreshCheckoutAction> refreshCheckoutAction,
      a_2<DeliveryContextMapper> deliveryContextMapper, a_2<MerchantConfigMapper2> merchantConfigMapper2,
      a_2<ItemAdditionChecker> itemAdditionChecker, a_2<VoucherEventsRouter> voucherEventsRouter,
      a_2<PromoBombSelectionListener> promoBombSelectionListener,
      a_2<ProductPairMapper> productPairMapper, a_2<ProductModelMapper> productModelMapper,
      a_2<ValreDexUseCase> valreDexUseCase, a_2<AbTestingService> bindingProvider,
      a_2<CheckoutTracking> checkoutTracking, a_2<ItemTracking> itemTracking,
      a_2<TagMatcher> tagMatcher, a_2<UnitTypeLabelMapper> unitTypeLabelMapper,
      a_2<MultipleImagesChecker> multipleImagesChecker,
      a_2<ShouldShowMultipleImagesCoachMarkUseCase> shouldShowMultipleImagesCoachMarkUseCase,
      a_2<ClearCache> clearCache,
      a_2<MenuItemWithOptionsFetcher> menuItemWithOptionsFetcher,
      a_2<BraneRenTagChecker> braneRenTagChecker, a_2<OptionGroupsMapper> optionGroupsMapper,
      a_2<VariantOptionNameReplacer> variantOptionNameReplacer,
      a_2<MerchantTagMatcher> merchantTagMatcher) {
    // Passes every handle straight through in the same order the constructor declares.
    return new GroceriesItemDetailsFactory( groceriesSyteVexCache,  menuItemFetcher,  productWithConfigurationsMapper,  merchantLocationSource,  getCurrentCheckoutItemsUseCase,  stateProvider,  restaurantStatusUseCase,  addCheckoutItemsUseCase,  identityProvider,  cartItemMapper,  catalogItemMapper,  sessionRepository2,  modelToEntityMapper,  updateItemQuantity,  cartItemUpdater,  refreshCheckoutAction,  deliveryContextMapper,  merchantConfigMapper2,  itemAdditionChecker,  voucherEventsRouter,  promoBombSelectionListener,  productPairMapper,  productModelMapper,  valreDexUseCase,  bindingProvider,  checkoutTracking,  itemTracking,  tagMatcher,  unitTypeLabelMapper,  multipleImagesChecker,  shouldShowMultipleImagesCoachMarkUseCase,  clearCache,  menuItemWithOptionsFetcher,  braneRenTagChecker,  optionGroupsMapper,  variantOptionNameReplacer,  merchantTagMatcher);
  }

  /**
   * Direct construction path that takes already-resolved dependencies. It bypasses the handles
   * entirely, so callers can supply objects they built themselves. The parameter order must match
   * the GroceriesItemDetailsViewModel constructor.
   */
  public static GroceriesItemDetailsViewModel newInstance(
      GroceriesSyteVexCache groceriesSyteVexCache, MenuItemFetcher menuItemFetcher,
      ProductWithConfigurationsMapper productWithConfigurationsMapper,
      MerchantLocationSource merchantLocationSource,
      GetCurrentCheckoutItemsUseCase getCurrentCheckoutItemsUseCase, StateProvider stateProvider,
      RestaurantStatusUseCase restaurantStatusUseCase, AddCheckoutItemsUseCase addCheckoutItemsUseCase,
      LegacyGetInitialSelectedDeliveryMethod identityProvider, CartItemMapper cartItemMapper, CatalogItemMapper catalogItemMapper,
      SessionRepository2 sessionRepository2, DeliveryMethodConverter modelToEntityMapper,
      UpdateItemQuantity updateItemQuantity, CartItemUpdater cartItemUpdater,
      RefreshCheckoutAction refreshCheckoutAction, DeliveryContextMapper deliveryContextMapper,
      MerchantConfigMapper2 merchantConfigMapper2, ItemAdditionChecker itemAdditionChecker,
      VoucherEventsRouter voucherEventsRouter, PromoBombSelectionListener promoBombSelectionListener,
      ProductPairMapper productPairMapper, ProductModelMapper productModelMapper,
      ValreDexUseCase valreDexUseCase, AbTestingService bindingProvider,
      CheckoutTracking checkoutTracking, ItemTracking itemTracking, TagMatcher tagMatcher,
      UnitTypeLabelMapper unitTypeLabelMapper, MultipleImagesChecker multipleImagesChecker,
      ShouldShowMultipleImagesCoachMarkUseCase shouldShowMultipleImagesCoachMarkUseCase,
      ClearCache clearCache, MenuItemWithOptionsFetcher menuItemWithOptionsFetcher,
      BraneRenTagChecker braneRenTagChecker, OptionGroupsMapper optionGroupsMapper,
      VariantOptionNameReplacer variantOptionNameReplacer, MerchantTagMatcher merchantTagMatcher) {
    // Forwards all 37 arguments positionally, with no transformation or checks.
    return new GroceriesItemDetailsViewModel( groceriesSyteVexCache,  menuItemFetcher,  productWithConfigurationsMapper,  merchantLocationSource,  getCurrentCheckoutItemsUseCase,  stateProvider,  restaurantStatusUseCase,  addCheckoutItemsUseCase,  identityProvider,  cartItemMapper,  catalogItemMapper,  sessionRepository2,  modelToEntityMapper,  updateItemQuantity,  cartItemUpdater,  refreshCheckoutAction,  deliveryContextMapper,  merchantConfigMapper2,  itemAdditionChecker,  voucherEventsRouter,  promoBombSelectionListener,  productPairMapper,  productModelMapper,  valreDexUseCase,  bindingProvider,  checkoutTracking,  itemTracking,  tagMatcher,  unitTypeLabelMapper,  multipleImagesChecker,  shouldShowMultipleImagesCoachMarkUseCase,  clearCache,  menuItemWithOptionsFetcher,  braneRenTagChecker,  optionGroupsMapper,  variantOptionNameReplacer,  merchantTagMatcher);
  }
}
