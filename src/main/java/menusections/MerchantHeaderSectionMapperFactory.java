/*
 * Builds MerchantHeaderSectionMapper objects from six providers: rating item mapping, restaurant
 * view mapper, minimum price item mapping, delivery method mapper, gamified discount mapper and
 * merchant banner item mapping. Construction only stores the providers; get() resolves all six in
 * field order and passes them to newInstance, which calls the mapper's constructor. Each get()
 * therefore produces a new header mapper, and which implementations it receives is decided
 * entirely by the providers bound here.
 */
package menusections;

import app.menu.sections.DeliveryMethodMapper;
import app.menu.sections.GamifiedDiscountMapper;
import app.menu.sections.MerchantBannerItemMapping;
import app.menu.sections.MerchantHeaderSectionMapper;
import app.menu.sections.MinimumPriceItemMapping;
import app.menu.sections.RatingItemMapping;
import app.menu.sections.RestaurantViewMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MerchantHeaderSectionMapperFactory implements Factory<MerchantHeaderSectionMapper> {
    /**
     * Field types are the mapping abstractions, so any object of the declared type the provider
     * returns is accepted.
     */
    private final Provider<RatingItemMapping> ratingItemMapperProvider;
    private final Provider<RestaurantViewMapper> restaurantViewMapperProvider;
    private final Provider<MinimumPriceItemMapping> minimumPriceItemMapperProvider;
    /**
     * Same provider type that GroceriesHeaderSectionMapperFactory takes; whether both get one
     * DeliveryMethodMapper depends on how that provider is scoped.
     */
    private final Provider<DeliveryMethodMapper> deliveryMethodMapperProvider;
    private final Provider<GamifiedDiscountMapper> gamifiedDiscountMapperProvider;
    private final Provider<MerchantBannerItemMapping> merchantBannerItemMapperProvider;

    /**
     * No argument is null-checked here; a null provider shows up only when get() dereferences it.
     */
    public MerchantHeaderSectionMapperFactory(final Provider<RatingItemMapping> ratingItemMapperProvider, final Provider<RestaurantViewMapper> restaurantViewMapperProvider, final Provider<MinimumPriceItemMapping> minimumPriceItemMapperProvider, final Provider<DeliveryMethodMapper> deliveryMethodMapperProvider, final Provider<GamifiedDiscountMapper> gamifiedDiscountMapperProvider, final Provider<MerchantBannerItemMapping> merchantBannerItemMapperProvider) {
        this.ratingItemMapperProvider = ratingItemMapperProvider;
        this.restaurantViewMapperProvider = restaurantViewMapperProvider;
        this.minimumPriceItemMapperProvider = minimumPriceItemMapperProvider;
        this.deliveryMethodMapperProvider = deliveryMethodMapperProvider;
        this.gamifiedDiscountMapperProvider = gamifiedDiscountMapperProvider;
        this.merchantBannerItemMapperProvider = merchantBannerItemMapperProvider;
    }

    /**
     * Each call produces an independent factory over the given providers.
     */
    public static MerchantHeaderSectionMapperFactory create(final Provider<RatingItemMapping> ratingItemMapperProvider, final Provider<RestaurantViewMapper> restaurantViewMapperProvider, final Provider<MinimumPriceItemMapping> minimumPriceItemMapperProvider, final Provider<DeliveryMethodMapper> deliveryMethodMapperProvider, final Provider<GamifiedDiscountMapper> gamifiedDiscountMapperProvider, final Provider<MerchantBannerItemMapping> merchantBannerItemMapperProvider) {
        return new MerchantHeaderSectionMapperFactory(ratingItemMapperProvider, restaurantViewMapperProvider, minimumPriceItemMapperProvider, deliveryMethodMapperProvider, gamifiedDiscountMapperProvider, merchantBannerItemMapperProvider);
    }

    /**
     * Forwards the six already resolved objects in unchanged order; swapping two arguments of the
     * same type would compile only if their types matched.
     */
    public static MerchantHeaderSectionMapper newInstance(final RatingItemMapping ratingItemMapper, final RestaurantViewMapper restaurantViewMapper, final MinimumPriceItemMapping minimumPriceItemMapper, final DeliveryMethodMapper deliveryMethodMapper, final GamifiedDiscountMapper gamifiedDiscountMapper, final MerchantBannerItemMapping merchantBannerItemMapper) {
        return new MerchantHeaderSectionMapper(ratingItemMapper, restaurantViewMapper, minimumPriceItemMapper, deliveryMethodMapper, gamifiedDiscountMapper, merchantBannerItemMapper);
    }

    @Override
    public MerchantHeaderSectionMapper get() {
        // Six provider calls run left to right on every invocation; if any throws, no header
        // mapper is built and later providers are not called.
        return newInstance(this.ratingItemMapperProvider.get(), this.restaurantViewMapperProvider.get(), this.minimumPriceItemMapperProvider.get(), this.deliveryMethodMapperProvider.get(), this.gamifiedDiscountMapperProvider.get(), this.merchantBannerItemMapperProvider.get());
    }
}
