/*
 * Turns Provider handles into a GroceriesItemDetailsViewModel. The constructor, or the static
 * create, only stores the handles and resolves none of them. Each get() then resolves every handle
 * once, in field order, and passes the results to newInstance, which calls the view model
 * constructor. Nothing is cached, so each get() builds a fresh view model. Whether the
 * dependencies inside two view models are the same objects depends only on what each handle
 * returns. Callers that already hold resolved objects can call newInstance directly and skip the
 * handles.
 */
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
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a GroceriesItemDetailsViewModel from 37 held Provider handles. The field list, the
 * constructor, create and newInstance must all keep the same parameter order. Every dependency
 * type here is distinct, so a swapped argument usually fails to compile instead of silently wiring
 * the wrong object. Adding a dependency means touching all four places, plus the view model
 * constructor.
 */
public final class GroceriesItemDetailsFactory implements Factory<GroceriesItemDetailsViewModel> {
  /**
   * Each field is a handle, not the dependency itself. Storing handles means that building this
   * factory constructs nothing until get() runs.
   */
  private final Provider<GroceriesSyteVexCache> groceriesSyteVexCache;

  private final Provider<MenuItemFetcher> menuItemFetcher;

  private final Provider<ProductWithConfigurationsMapper> productWithConfigurationsMapper;

  private final Provider<MerchantLocationSource> merchantLocationSource;

  private final Provider<GetCurrentCheckoutItemsUseCase> getCurrentCheckoutItemsUseCase;

  private final Provider<StateProvider> stateProvider;

  private final Provider<RestaurantStatusUseCase> restaurantStatusUseCase;

  private final Provider<AddCheckoutItemsUseCase> addCheckoutItemsUseCase;

  /**
   * The field name does not follow its type, LegacyGetInitialSelectedDeliveryMethod. The same name
   * is used in the constructor, create and newInstance, so renaming it means renaming it in all of
   * them.
   */
  private final Provider<LegacyGetInitialSelectedDeliveryMethod> identityProvider;

  private final Provider<CartItemMapper> cartItemMapper;

  private final Provider<CatalogItemMapper> catalogItemMapper;

  private final Provider<SessionRepository2> sessionRepository2;

  /**
   * Holds a DeliveryMethodConverter under this name. It is passed to the view model in the
   * thirteenth position, between sessionRepository2 and updateItemQuantity.
   */
  private final Provider<DeliveryMethodConverter> modelToEntityMapper;

  private final Provider<UpdateItemQuantity> updateItemQuantity;

  private final Provider<CartItemUpdater> cartItemUpdater;

  private final Provider<RefreshCheckoutAction> refreshCheckoutAction;

  private final Provider<DeliveryContextMapper> deliveryContextMapper;

  private final Provider<MerchantConfigMapper2> merchantConfigMapper2;

  private final Provider<ItemAdditionChecker> itemAdditionChecker;

  private final Provider<VoucherEventsRouter> voucherEventsRouter;

  private final Provider<PromoBombSelectionListener> promoBombSelectionListener;

  private final Provider<ProductPairMapper> productPairMapper;

  private final Provider<ProductModelMapper> productModelMapper;

  private final Provider<ValreDexUseCase> valreDexUseCase;

  /**
   * Holds an AbTestingService, not a binding provider. Keep this name consistent in every
   * parameter list when editing, because the view model receives it positionally.
   */
  private final Provider<AbTestingService> bindingProvider;

  private final Provider<CheckoutTracking> checkoutTracking;

  private final Provider<ItemTracking> itemTracking;

  private final Provider<TagMatcher> tagMatcher;

  private final Provider<UnitTypeLabelMapper> unitTypeLabelMapper;

  private final Provider<MultipleImagesChecker> multipleImagesChecker;

  /**
   * Sits between multipleImagesChecker and clearCache in every list. Moving it in one list but not
   * the others causes a type mismatch at compile time rather than a silent swap.
   */
  private final Provider<ShouldShowMultipleImagesCoachMarkUseCase> shouldShowMultipleImagesCoachMarkUseCase;

  private final Provider<ClearCache> clearCache;

  private final Provider<MenuItemWithOptionsFetcher> menuItemWithOptionsFetcher;

  private final Provider<BraneRenTagChecker> braneRenTagChecker;

  private final Provider<OptionGroupsMapper> optionGroupsMapper;

  private final Provider<VariantOptionNameReplacer> variantOptionNameReplacer;

  /**
   * This is the last handle in every list. A new dependency added after it must also be appended
   * last to the constructor, create, get and newInstance.
   */
  private final Provider<MerchantTagMatcher> merchantTagMatcher;

  /**
   * No argument is checked for null here. A null handle is stored as is and only fails, with a
   * NullPointerException, when get() calls get() on it.
   */
  public GroceriesItemDetailsFactory(Provider<GroceriesSyteVexCache> groceriesSyteVexCache,
      Provider<MenuItemFetcher> menuItemFetcher,
      Provider<ProductWithConfigurationsMapper> productWithConfigurationsMapper,
      Provider<MerchantLocationSource> merchantLocationSource,
      Provider<GetCurrentCheckoutItemsUseCase> getCurrentCheckoutItemsUseCase, Provider<StateProvider> stateProvider,
      Provider<RestaurantStatusUseCase> restaurantStatusUseCase,
      Provider<AddCheckoutItemsUseCase> addCheckoutItemsUseCase,
      Provider<LegacyGetInitialSelectedDeliveryMethod> identityProvider, Provider<CartItemMapper> cartItemMapper,
      Provider<CatalogItemMapper> catalogItemMapper, Provider<SessionRepository2> sessionRepository2,
      Provider<DeliveryMethodConverter> modelToEntityMapper,
      Provider<UpdateItemQuantity> updateItemQuantity, Provider<CartItemUpdater> cartItemUpdater,
      Provider<RefreshCheckoutAction> refreshCheckoutAction, Provider<DeliveryContextMapper> deliveryContextMapper,
      Provider<MerchantConfigMapper2> merchantConfigMapper2, Provider<ItemAdditionChecker> itemAdditionChecker,
      Provider<VoucherEventsRouter> voucherEventsRouter,
      Provider<PromoBombSelectionListener> promoBombSelectionListener,
      Provider<ProductPairMapper> productPairMapper, Provider<ProductModelMapper> productModelMapper,
      Provider<ValreDexUseCase> valreDexUseCase, Provider<AbTestingService> bindingProvider,
      Provider<CheckoutTracking> checkoutTracking, Provider<ItemTracking> itemTracking,
      Provider<TagMatcher> tagMatcher, Provider<UnitTypeLabelMapper> unitTypeLabelMapper,
      Provider<MultipleImagesChecker> multipleImagesChecker,
      Provider<ShouldShowMultipleImagesCoachMarkUseCase> shouldShowMultipleImagesCoachMarkUseCase,
      Provider<ClearCache> clearCache,
      Provider<MenuItemWithOptionsFetcher> menuItemWithOptionsFetcher,
      Provider<BraneRenTagChecker> braneRenTagChecker, Provider<OptionGroupsMapper> optionGroupsMapper,
      Provider<VariantOptionNameReplacer> variantOptionNameReplacer,
      Provider<MerchantTagMatcher> merchantTagMatcher) {
    // Because every field is final, Java's definite assignment rule rejects the class if any of
    // these assignments is dropped. A missing handle therefore cannot go unnoticed.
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
   * Each call resolves all handles again and builds a new view model. Calling this twice yields
   * two distinct view models.
   */
  @Override
  public GroceriesItemDetailsViewModel get() {
    // Java evaluates arguments left to right, so the handles are resolved in the order written. If
    // one throws, none after it is resolved and no view model is built. For example, if
    // stateProvider.get() throws, only the first five handles, groceriesSyteVexCache through
    // getCurrentCheckoutItemsUseCase, have been resolved.
    return newInstance(groceriesSyteVexCache.get(), menuItemFetcher.get(), productWithConfigurationsMapper.get(), merchantLocationSource.get(), getCurrentCheckoutItemsUseCase.get(), stateProvider.get(), restaurantStatusUseCase.get(), addCheckoutItemsUseCase.get(), identityProvider.get(), cartItemMapper.get(), catalogItemMapper.get(), sessionRepository2.get(), modelToEntityMapper.get(), updateItemQuantity.get(), cartItemUpdater.get(), refreshCheckoutAction.get(), deliveryContextMapper.get(), merchantConfigMapper2.get(), itemAdditionChecker.get(), voucherEventsRouter.get(), promoBombSelectionListener.get(), productPairMapper.get(), productModelMapper.get(), valreDexUseCase.get(), bindingProvider.get(), checkoutTracking.get(), itemTracking.get(), tagMatcher.get(), unitTypeLabelMapper.get(), multipleImagesChecker.get(), shouldShowMultipleImagesCoachMarkUseCase.get(), clearCache.get(), menuItemWithOptionsFetcher.get(), braneRenTagChecker.get(), optionGroupsMapper.get(), variantOptionNameReplacer.get(), merchantTagMatcher.get());
  }

  /**
   * This is a static equivalent of the constructor with the same parameter list. It returns a new
   * factory on every call and keeps no instance of its own.
   */
  public static GroceriesItemDetailsFactory create(
      Provider<GroceriesSyteVexCache> groceriesSyteVexCache,
      Provider<MenuItemFetcher> menuItemFetcher,
      Provider<ProductWithConfigurationsMapper> productWithConfigurationsMapper,
      Provider<MerchantLocationSource> merchantLocationSource,
      Provider<GetCurrentCheckoutItemsUseCase> getCurrentCheckoutItemsUseCase,
      Provider<StateProvider> stateProvider, Provider<RestaurantStatusUseCase> restaurantStatusUseCase,
      Provider<AddCheckoutItemsUseCase> addCheckoutItemsUseCase, Provider<LegacyGetInitialSelectedDeliveryMethod> identityProvider,
      Provider<CartItemMapper> cartItemMapper, Provider<CatalogItemMapper> catalogItemMapper,
      Provider<SessionRepository2> sessionRepository2,
      Provider<DeliveryMethodConverter> modelToEntityMapper,
      Provider<UpdateItemQuantity> updateItemQuantity, Provider<CartItemUpdater> cartItemUpdater,
      Provider<RefreshCheckoutAction> refreshCheckoutAction,
      Provider<DeliveryContextMapper> deliveryContextMapper, Provider<MerchantConfigMapper2> merchantConfigMapper2,
      Provider<ItemAdditionChecker> itemAdditionChecker, Provider<VoucherEventsRouter> voucherEventsRouter,
      Provider<PromoBombSelectionListener> promoBombSelectionListener,
      Provider<ProductPairMapper> productPairMapper, Provider<ProductModelMapper> productModelMapper,
      Provider<ValreDexUseCase> valreDexUseCase, Provider<AbTestingService> bindingProvider,
      Provider<CheckoutTracking> checkoutTracking, Provider<ItemTracking> itemTracking,
      Provider<TagMatcher> tagMatcher, Provider<UnitTypeLabelMapper> unitTypeLabelMapper,
      Provider<MultipleImagesChecker> multipleImagesChecker,
      Provider<ShouldShowMultipleImagesCoachMarkUseCase> shouldShowMultipleImagesCoachMarkUseCase,
      Provider<ClearCache> clearCache,
      Provider<MenuItemWithOptionsFetcher> menuItemWithOptionsFetcher,
      Provider<BraneRenTagChecker> braneRenTagChecker, Provider<OptionGroupsMapper> optionGroupsMapper,
      Provider<VariantOptionNameReplacer> variantOptionNameReplacer,
      Provider<MerchantTagMatcher> merchantTagMatcher) {
    // The arguments are forwarded unchanged and in the same order. Resolution is still deferred
    // until get().
    return new GroceriesItemDetailsFactory( groceriesSyteVexCache,  menuItemFetcher,  productWithConfigurationsMapper,  merchantLocationSource,  getCurrentCheckoutItemsUseCase,  stateProvider,  restaurantStatusUseCase,  addCheckoutItemsUseCase,  identityProvider,  cartItemMapper,  catalogItemMapper,  sessionRepository2,  modelToEntityMapper,  updateItemQuantity,  cartItemUpdater,  refreshCheckoutAction,  deliveryContextMapper,  merchantConfigMapper2,  itemAdditionChecker,  voucherEventsRouter,  promoBombSelectionListener,  productPairMapper,  productModelMapper,  valreDexUseCase,  bindingProvider,  checkoutTracking,  itemTracking,  tagMatcher,  unitTypeLabelMapper,  multipleImagesChecker,  shouldShowMultipleImagesCoachMarkUseCase,  clearCache,  menuItemWithOptionsFetcher,  braneRenTagChecker,  optionGroupsMapper,  variantOptionNameReplacer,  merchantTagMatcher);
  }

  /**
   * This takes already-resolved objects instead of handles, so the view model can be built without
   * any Provider wrapping. get() funnels through this method, so a change here affects both paths.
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
    // No argument is checked here. A null returned by any handle reaches the view model
    // constructor as is, in the position matching its parameter.
    return new GroceriesItemDetailsViewModel( groceriesSyteVexCache,  menuItemFetcher,  productWithConfigurationsMapper,  merchantLocationSource,  getCurrentCheckoutItemsUseCase,  stateProvider,  restaurantStatusUseCase,  addCheckoutItemsUseCase,  identityProvider,  cartItemMapper,  catalogItemMapper,  sessionRepository2,  modelToEntityMapper,  updateItemQuantity,  cartItemUpdater,  refreshCheckoutAction,  deliveryContextMapper,  merchantConfigMapper2,  itemAdditionChecker,  voucherEventsRouter,  promoBombSelectionListener,  productPairMapper,  productModelMapper,  valreDexUseCase,  bindingProvider,  checkoutTracking,  itemTracking,  tagMatcher,  unitTypeLabelMapper,  multipleImagesChecker,  shouldShowMultipleImagesCoachMarkUseCase,  clearCache,  menuItemWithOptionsFetcher,  braneRenTagChecker,  optionGroupsMapper,  variantOptionNameReplacer,  merchantTagMatcher);
  }
}
