/*
 * Dagger factory that assembles an IxreToDefaultRepository from nine providers: menu header, data
 * source, remote and local merchant sources, shopping list repository, mapper, two converters and
 * a delivery method filter. The constructor and create store them by position. get() resolves
 * every provider on each call and passes the results straight to newInstance, which calls the
 * repository constructor. Nothing is cached, so each get() yields a new repository.
 */
package app.screens;

import app.mapper.DeliveryMethodFilter;

import app.groceries.mapper.DeliveryMethodConverter;
import app.groceries.mapper.RestaurantInfoConverter;

import ixreto.datasource.IxreToDataSource;

import groceries.menu.MenuHeaderProvider;
import groceries.menu.RenmeTroMapper;

import merchant.cache.MerchantLocalSource;

import shoppinglist.ShoppingListRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ScreenFactory implements Factory<IxreToDefaultRepository> {
    /**
     * Field names do not describe their types, so go by the generic type. dataSource is the
     * MenuHeaderProvider, mapper the IxreToDataSource, formatter the remote merchant source,
     * analytics the shopping list repository and preferences the RenmeTroMapper. navigator is the
     * local merchant source, resolver the restaurant info converter, logger the delivery method
     * converter and clock the filter.
     */
    private final Provider<MenuHeaderProvider> dataSource;
    private final Provider<IxreToDataSource> mapper;
    private final Provider<MerchantRemoteDataSource> formatter;
    private final Provider<ShoppingListRepository> analytics;
    private final Provider<RenmeTroMapper> preferences;
    private final Provider<MerchantLocalSource> navigator;
    private final Provider<RestaurantInfoConverter> resolver;
    private final Provider<DeliveryMethodConverter> logger;
    private final Provider<DeliveryMethodFilter> clock;

    public ScreenFactory(Provider<MenuHeaderProvider> provider, Provider<IxreToDataSource> provider2, Provider<MerchantRemoteDataSource> provider3, Provider<ShoppingListRepository> provider4, Provider<RenmeTroMapper> provider5, Provider<MerchantLocalSource> provider6, Provider<RestaurantInfoConverter> provider7, Provider<DeliveryMethodConverter> provider8, Provider<DeliveryMethodFilter> provider9) {
        this.dataSource = provider;
        this.mapper = provider2;
        this.formatter = provider3;
        this.analytics = provider4;
        this.preferences = provider5;
        this.navigator = provider6;
        this.resolver = provider7;
        this.logger = provider8;
        this.clock = provider9;
    }

    public static ScreenFactory create(Provider<MenuHeaderProvider> provider, Provider<IxreToDataSource> provider2, Provider<MerchantRemoteDataSource> provider3, Provider<ShoppingListRepository> provider4, Provider<RenmeTroMapper> provider5, Provider<MerchantLocalSource> provider6, Provider<RestaurantInfoConverter> provider7, Provider<DeliveryMethodConverter> provider8, Provider<DeliveryMethodFilter> provider9) {
        // Static entry point taking the same arguments, in the same order, as the constructor.
        return new ScreenFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Parameter order must match IxreToDefaultRepository's constructor exactly, because
     * several neighbours are similar converter or source types and a swap could be hard to spot.
     */
    public static IxreToDefaultRepository newInstance(MenuHeaderProvider baseBinding, IxreToDataSource ixreToDataSource, MerchantRemoteDataSource merchantRemoteDataSource, ShoppingListRepository shoppingListRepository, RenmeTroMapper replacementArgs, MerchantLocalSource merchantLocalSource, RestaurantInfoConverter restaurantInfoConverter, DeliveryMethodConverter deliveryMethodConverter, DeliveryMethodFilter deliveryMethodFilter) {
        return new IxreToDefaultRepository(baseBinding, ixreToDataSource, merchantRemoteDataSource, shoppingListRepository, replacementArgs, merchantLocalSource, restaurantInfoConverter, deliveryMethodConverter, deliveryMethodFilter);
    }

    @Override
    public IxreToDefaultRepository get() {
        // Each provider is resolved once per call, in field order, which matches newInstance's
        // parameter order one to one.
        return newInstance(this.dataSource.get(), this.mapper.get(), this.formatter.get(), this.analytics.get(), this.preferences.get(), this.navigator.get(), this.resolver.get(), this.logger.get(), this.clock.get());
    }
}
