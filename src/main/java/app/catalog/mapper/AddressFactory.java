/*
 * Supplies RestaurantMapper instances by holding eight providers, one per constructor dependency,
 * and combining them on each get(). The static create builds the factory from providers,
 * newInstance builds a mapper from dependencies that are already resolved, and get() links the two
 * by resolving every provider and passing the results to newInstance. Nothing is cached here, so
 * each get() yields a new RestaurantMapper and calls each provider once. Whether a dependency is
 * shared between mappers depends on the provider passed in.
 */
package app.catalog.mapper;

import app.mapper.AddressMapper;
import app.mapper.MerchantConfigMapper2;
import br.com.miretec.database.entity.address.EmbeddedAddress;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AddressFactory implements Factory<RestaurantMapper> {
    /**
     * Field names do not follow the types they hold: this one supplies the MainFoodTypeMapper, and
     * the others map to their types in declaration order.
     */
    private final Provider<MainFoodTypeMapper> sourceProvider;

    private final Provider<RestaurantResourcesMapper> stateProvider;

    private final Provider<RestaurantFeaturesMapper2> cacheProvider;

    private final Provider<RestaurantDeliveryInfoMapper> builderProvider;

    private final Provider<LocalizationMapper> loaderProvider;

    private final Provider<OpeningHourListMapper> mapperProvider;

    private final Provider<AddressMapper<EmbeddedAddress>> addressProvider;

    private final Provider<MerchantConfigMapper2> validatorProvider;

    /**
     * Only stores the providers, so no dependency is resolved until get() runs.
     */
    public AddressFactory(Provider<MainFoodTypeMapper> provider, Provider<RestaurantResourcesMapper> provider2, Provider<RestaurantFeaturesMapper2> provider3, Provider<RestaurantDeliveryInfoMapper> provider4, Provider<LocalizationMapper> provider5, Provider<OpeningHourListMapper> provider6, Provider<AddressMapper<EmbeddedAddress>> provider7, Provider<MerchantConfigMapper2> provider8) {
        this.sourceProvider = provider;
        this.stateProvider = provider2;
        this.cacheProvider = provider3;
        this.builderProvider = provider4;
        this.loaderProvider = provider5;
        this.mapperProvider = provider6;
        this.addressProvider = provider7;
        this.validatorProvider = provider8;
    }

    public static AddressFactory create(Provider<MainFoodTypeMapper> provider, Provider<RestaurantResourcesMapper> provider2, Provider<RestaurantFeaturesMapper2> provider3, Provider<RestaurantDeliveryInfoMapper> provider4, Provider<LocalizationMapper> provider5, Provider<OpeningHourListMapper> provider6, Provider<AddressMapper<EmbeddedAddress>> provider7, Provider<MerchantConfigMapper2> provider8) {
        return new AddressFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Argument order mirrors the RestaurantMapper constructor: the EmbeddedAddress AddressMapper
     * comes seventh and MerchantConfigMapper2 eighth.
     */
    public static RestaurantMapper newInstance(MainFoodTypeMapper mainFoodTypeMapper, RestaurantResourcesMapper restaurantResourcesMapper, RestaurantFeaturesMapper2 restaurantFeaturesMapper2, RestaurantDeliveryInfoMapper restaurantDeliveryInfoMapper, LocalizationMapper localizationMapper, OpeningHourListMapper openingHourListMapper, AddressMapper<EmbeddedAddress> addressMapper, MerchantConfigMapper2 merchantConfigMapper2) {
        return new RestaurantMapper(mainFoodTypeMapper, restaurantResourcesMapper, restaurantFeaturesMapper2, restaurantDeliveryInfoMapper, localizationMapper, openingHourListMapper, addressMapper, merchantConfigMapper2);
    }

    @Override
    public RestaurantMapper get() {
        // Java evaluates arguments left to right, so the providers are resolved in
        // constructor-parameter order, and any side effects of resolving them happen in that
        // order.
        return newInstance(this.sourceProvider.get(), this.stateProvider.get(), this.cacheProvider.get(), this.builderProvider.get(), this.loaderProvider.get(), this.mapperProvider.get(), this.addressProvider.get(), this.validatorProvider.get());
    }
}
