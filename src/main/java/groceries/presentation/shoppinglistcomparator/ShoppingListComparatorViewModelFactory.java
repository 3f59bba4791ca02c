/*
 * Dagger factory that assembles ShoppingListComparatorItemsViewModel from eight providers.
 * create() wraps the providers, and get() resolves all eight and hands them to newInstance(),
 * which calls the view model constructor by position. No instance is kept, so each get() produces
 * a new view model.
 */
package groceries.presentation.shoppinglistcomparator;

import app.analytics.events.AccessPointTracking;

import app.factories3.MerchantItemsFetcher;
import app.factories3.ShoppingListDescriptionUpdater2;

import app.model.OrderItemMapper;

import app.storage.CartMapper;

import checkout.items.AddCheckoutItemsUseCase;
import checkout.items.RefreshCheckoutAction;

import dagger.internal.Factory;

import javax.inject.Provider;

import address3.SessionRepository2;

public final class ShoppingListComparatorViewModelFactory implements Factory<ShoppingListComparatorItemsViewModel> {
  /**
   * Most field names here do not follow their types. repositoryProvider supplies a
   * ShoppingListDescriptionUpdater2, analyticsProvider an AddCheckoutItemsUseCase,
   * resourceProvider a MerchantItemsFetcher, formatterProvider an OrderItemMapper, stringsProvider
   * an AccessPointTracking, currencyProvider a RefreshCheckoutAction and configProvider a
   * SessionRepository2. Go by the type when tracing a dependency.
   */
  private final Provider<ShoppingListDescriptionUpdater2> repositoryProvider;

  private final Provider<CartMapper> mapperProvider;

  private final Provider<AddCheckoutItemsUseCase> analyticsProvider;

  private final Provider<MerchantItemsFetcher> resourceProvider;

  private final Provider<OrderItemMapper> formatterProvider;

  private final Provider<AccessPointTracking> stringsProvider;

  private final Provider<RefreshCheckoutAction> currencyProvider;

  private final Provider<SessionRepository2> configProvider;

  public ShoppingListComparatorViewModelFactory(
      Provider<ShoppingListDescriptionUpdater2> repositoryProvider,
      Provider<CartMapper> mapperProvider,
      Provider<AddCheckoutItemsUseCase> analyticsProvider,
      Provider<MerchantItemsFetcher> resourceProvider,
      Provider<OrderItemMapper> formatterProvider, Provider<AccessPointTracking> stringsProvider,
      Provider<RefreshCheckoutAction> currencyProvider,
      Provider<SessionRepository2> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.formatterProvider = formatterProvider;
    this.stringsProvider = stringsProvider;
    this.currencyProvider = currencyProvider;
    this.configProvider = configProvider;
  }

  public static ShoppingListComparatorViewModelFactory create(
      Provider<ShoppingListDescriptionUpdater2> repositoryProvider,
      Provider<CartMapper> mapperProvider,
      Provider<AddCheckoutItemsUseCase> analyticsProvider,
      Provider<MerchantItemsFetcher> resourceProvider,
      Provider<OrderItemMapper> formatterProvider, Provider<AccessPointTracking> stringsProvider,
      Provider<RefreshCheckoutAction> currencyProvider,
      Provider<SessionRepository2> configProvider) {
    return new ShoppingListComparatorViewModelFactory(repositoryProvider, mapperProvider, analyticsProvider, resourceProvider, formatterProvider, stringsProvider, currencyProvider, configProvider);
  }

  /**
   * The mismatched names carry over into these parameters; for example, the argument called
   * analytics is the AddCheckoutItemsUseCase. Position, not name, decides which constructor slot
   * each value fills.
   */
  public static ShoppingListComparatorItemsViewModel newInstance(
      ShoppingListDescriptionUpdater2 repository, CartMapper mapper,
      AddCheckoutItemsUseCase analytics, MerchantItemsFetcher resource, OrderItemMapper formatter,
      AccessPointTracking strings, RefreshCheckoutAction currency, SessionRepository2 config) {
    return new ShoppingListComparatorItemsViewModel(repository, mapper, analytics, resource, formatter, strings, currency, config);
  }

  @Override
  public ShoppingListComparatorItemsViewModel get() {
    // Providers are asked in field order because arguments are evaluated left to right. An
    // exception from one provider stops the rest, and no view model is returned.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), analyticsProvider.get(), resourceProvider.get(), formatterProvider.get(), stringsProvider.get(), currencyProvider.get(), configProvider.get());
  }
}
