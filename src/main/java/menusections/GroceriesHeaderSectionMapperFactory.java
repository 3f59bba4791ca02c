/*
 * Builds GroceriesHeaderSectionMapper objects from five providers: restaurant description item
 * mapping, simple restaurant mapper, delivery method mapper, gamified discount mapper and shopping
 * list mapper. The constructor and create() only keep the providers; resolution is deferred to
 * get(). Each get() pulls one value from every provider in field order and hands all five to
 * newInstance, so every call produces a new header mapper whose parts are whatever the providers
 * return at that moment.
 */
package menusections;

import app.menu.sections.DeliveryMethodMapper;
import app.menu.sections.GamifiedDiscountMapper;
import app.menu.sections.GroceriesHeaderSectionMapper;
import app.menu.sections.RestaurantDescriptionItemMapping;
import app.menu.sections.ShoppingListMapper;
import app.menu.sections.SimpleRestaurantMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroceriesHeaderSectionMapperFactory implements Factory<GroceriesHeaderSectionMapper> {
    /**
     * Typed RestaurantDescriptionItemMapping, so any object of that type the provider returns is
     * accepted, not only a RestaurantDescriptionItemMapper.
     */
    private final Provider<RestaurantDescriptionItemMapping> restaurantDescriptionItemMapperProvider;
    private final Provider<SimpleRestaurantMapper> simpleRestaurantMapperProvider;
    private final Provider<DeliveryMethodMapper> deliveryMethodMapperProvider;
    private final Provider<GamifiedDiscountMapper> gamifiedDiscountMapperProvider;
    private final Provider<ShoppingListMapper> shoppingListMapperProvider;

    /**
     * Stores the providers without calling them and checks none for null; a null provider surfaces
     * only as an exception in get().
     */
    public GroceriesHeaderSectionMapperFactory(final Provider<RestaurantDescriptionItemMapping> restaurantDescriptionItemMapperProvider, final Provider<SimpleRestaurantMapper> simpleRestaurantMapperProvider, final Provider<DeliveryMethodMapper> deliveryMethodMapperProvider, final Provider<GamifiedDiscountMapper> gamifiedDiscountMapperProvider, final Provider<ShoppingListMapper> shoppingListMapperProvider) {
        this.restaurantDescriptionItemMapperProvider = restaurantDescriptionItemMapperProvider;
        this.simpleRestaurantMapperProvider = simpleRestaurantMapperProvider;
        this.deliveryMethodMapperProvider = deliveryMethodMapperProvider;
        this.gamifiedDiscountMapperProvider = gamifiedDiscountMapperProvider;
        this.shoppingListMapperProvider = shoppingListMapperProvider;
    }

    /**
     * Each call makes a separate factory; two factories built from the same providers still share
     * whatever those providers share.
     */
    public static GroceriesHeaderSectionMapperFactory create(final Provider<RestaurantDescriptionItemMapping> restaurantDescriptionItemMapperProvider, final Provider<SimpleRestaurantMapper> simpleRestaurantMapperProvider, final Provider<DeliveryMethodMapper> deliveryMethodMapperProvider, final Provider<GamifiedDiscountMapper> gamifiedDiscountMapperProvider, final Provider<ShoppingListMapper> shoppingListMapperProvider) {
        return new GroceriesHeaderSectionMapperFactory(restaurantDescriptionItemMapperProvider, simpleRestaurantMapperProvider, deliveryMethodMapperProvider, gamifiedDiscountMapperProvider, shoppingListMapperProvider);
    }

    /**
     * Direct construction path with already resolved dependencies; arguments are forwarded
     * unchanged and in the same order to the mapper's constructor.
     */
    public static GroceriesHeaderSectionMapper newInstance(final RestaurantDescriptionItemMapping restaurantDescriptionItemMapper, final SimpleRestaurantMapper simpleRestaurantMapper, final DeliveryMethodMapper deliveryMethodMapper, final GamifiedDiscountMapper gamifiedDiscountMapper, final ShoppingListMapper shoppingListMapper) {
        return new GroceriesHeaderSectionMapper(restaurantDescriptionItemMapper, simpleRestaurantMapper, deliveryMethodMapper, gamifiedDiscountMapper, shoppingListMapper);
    }

    @Override
    public GroceriesHeaderSectionMapper get() {
        // All five providers are called on every invocation, left to right; a failure in one stops
        // the rest and no mapper is returned.
        return newInstance(this.restaurantDescriptionItemMapperProvider.get(), this.simpleRestaurantMapperProvider.get(), this.deliveryMethodMapperProvider.get(), this.gamifiedDiscountMapperProvider.get(), this.shoppingListMapperProvider.get());
    }
}
