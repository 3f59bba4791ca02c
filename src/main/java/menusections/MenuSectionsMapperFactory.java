/*
 * Builds MenuSectionsMapper objects from four providers: restaurant mapping, delivery method
 * mapper, delivery method option mapper and feature flag service. The providers are kept at
 * construction and only called in get(), which resolves each one in field order and passes the
 * results to newInstance. Every get() therefore returns a new MenuSectionsMapper, and the feature
 * flag service it holds is whichever instance the provider returns at that call.
 */
package menusections;

import app.menu.sections.DeliveryMethodOptionMapper;
import app.menu.sections.DeliveryMethodMapper;
import app.menu.sections.LanviToRestaurantMapping;
import app.menu.sections.MenuSectionsMapper;

import dagger.internal.Factory;
import lanvito.featureflag.FeatureFlagService;
import javax.inject.Provider;

public final class MenuSectionsMapperFactory implements Factory<MenuSectionsMapper> {
    private final Provider<LanviToRestaurantMapping> lanviToRestaurantMapperProvider;
    private final Provider<DeliveryMethodMapper> deliveryMethodMapperProvider;
    /**
     * Despite its name this provider yields a DeliveryMethodOptionMapper, which is passed third to
     * the mapper.
     */
    private final Provider<DeliveryMethodOptionMapper> deliveryModeOptionMapperProvider;
    /**
     * Handed straight to MenuSectionsMapper; this factory reads no flags itself.
     */
    private final Provider<FeatureFlagService> featureFlagServiceProvider;

    public MenuSectionsMapperFactory(final Provider<LanviToRestaurantMapping> lanviToRestaurantMapperProvider, final Provider<DeliveryMethodMapper> deliveryMethodMapperProvider, final Provider<DeliveryMethodOptionMapper> deliveryModeOptionMapperProvider, final Provider<FeatureFlagService> featureFlagServiceProvider) {
        this.lanviToRestaurantMapperProvider = lanviToRestaurantMapperProvider;
        this.deliveryMethodMapperProvider = deliveryMethodMapperProvider;
        this.deliveryModeOptionMapperProvider = deliveryModeOptionMapperProvider;
        this.featureFlagServiceProvider = featureFlagServiceProvider;
    }

    /**
     * Returns a new factory on every call, each bound to the given providers.
     */
    public static MenuSectionsMapperFactory create(final Provider<LanviToRestaurantMapping> lanviToRestaurantMapperProvider, final Provider<DeliveryMethodMapper> deliveryMethodMapperProvider, final Provider<DeliveryMethodOptionMapper> deliveryModeOptionMapperProvider, final Provider<FeatureFlagService> featureFlagServiceProvider) {
        return new MenuSectionsMapperFactory(lanviToRestaurantMapperProvider, deliveryMethodMapperProvider, deliveryModeOptionMapperProvider, featureFlagServiceProvider);
    }

    public static MenuSectionsMapper newInstance(final LanviToRestaurantMapping lanviToRestaurantMapper, final DeliveryMethodMapper deliveryMethodMapper, final DeliveryMethodOptionMapper deliveryModeOptionMapper, final FeatureFlagService featureFlagService) {
        // Arguments reach the MenuSectionsMapper constructor in the order received, so reordering
        // parameters here changes which dependency lands in which slot.
        return new MenuSectionsMapper(lanviToRestaurantMapper, deliveryMethodMapper, deliveryModeOptionMapper, featureFlagService);
    }

    @Override
    public MenuSectionsMapper get() {
        // Resolves all four providers left to right on each call; an exception from one prevents
        // the later ones from being called.
        return newInstance(this.lanviToRestaurantMapperProvider.get(), this.deliveryMethodMapperProvider.get(), this.deliveryModeOptionMapperProvider.get(), this.featureFlagServiceProvider.get());
    }
}
