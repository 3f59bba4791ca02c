/*
 * Builds MerchantMenuHeaderSectionMapper objects from four providers: merchant menu feature flags,
 * the merchant header section mapping, the groceries header section mapping and a
 * MenuSectionsBuilder. The providers are stored at construction and resolved only in get(), which
 * passes the four values in field order to newInstance. Each get() thus yields a new mapper
 * holding both header mappings, whichever of them it later uses.
 */
package menusections;

import app.menu.sections.GroceriesHeaderSectionMapping;
import app.menu.sections.MenuSectionsBuilder;
import app.menu.sections.MerchantHeaderSectionMapping;
import app.menu.sections.MerchantMenuHeaderSectionMapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import pe1.MerchantMenuFeatureFlags;

public final class MerchantMenuHeaderSectionMapperFactory implements Factory<MerchantMenuHeaderSectionMapper> {
    private final Provider<MerchantMenuFeatureFlags> menuFeatureFlagsProvider;
    private final Provider<MerchantHeaderSectionMapping> merchantHeaderSectionMapperProvider;
    /**
     * Resolved together with the merchant header mapping on every get(), so building this mapper
     * also builds a groceries header mapper and its five dependencies.
     */
    private final Provider<GroceriesHeaderSectionMapping> groceriesSectionMapperProvider;
    private final Provider<MenuSectionsBuilder> menuSectionsBuilderProvider;

    public MerchantMenuHeaderSectionMapperFactory(final Provider<MerchantMenuFeatureFlags> menuFeatureFlagsProvider, final Provider<MerchantHeaderSectionMapping> merchantHeaderSectionMapperProvider, final Provider<GroceriesHeaderSectionMapping> groceriesSectionMapperProvider, final Provider<MenuSectionsBuilder> menuSectionsBuilderProvider) {
        this.menuFeatureFlagsProvider = menuFeatureFlagsProvider;
        this.merchantHeaderSectionMapperProvider = merchantHeaderSectionMapperProvider;
        this.groceriesSectionMapperProvider = groceriesSectionMapperProvider;
        this.menuSectionsBuilderProvider = menuSectionsBuilderProvider;
    }

    /**
     * Returns a new factory per call, bound to the given providers.
     */
    public static MerchantMenuHeaderSectionMapperFactory create(final Provider<MerchantMenuFeatureFlags> menuFeatureFlagsProvider, final Provider<MerchantHeaderSectionMapping> merchantHeaderSectionMapperProvider, final Provider<GroceriesHeaderSectionMapping> groceriesSectionMapperProvider, final Provider<MenuSectionsBuilder> menuSectionsBuilderProvider) {
        return new MerchantMenuHeaderSectionMapperFactory(menuFeatureFlagsProvider, merchantHeaderSectionMapperProvider, groceriesSectionMapperProvider, menuSectionsBuilderProvider);
    }

    public static MerchantMenuHeaderSectionMapper newInstance(final MerchantMenuFeatureFlags menuFeatureFlags, final MerchantHeaderSectionMapping merchantHeaderSectionMapper, final GroceriesHeaderSectionMapping groceriesSectionMapper, final MenuSectionsBuilder menuSectionsBuilder) {
        // Arguments are forwarded unchanged and in order to the mapper's constructor.
        return new MerchantMenuHeaderSectionMapper(menuFeatureFlags, merchantHeaderSectionMapper, groceriesSectionMapper, menuSectionsBuilder);
    }

    @Override
    public MerchantMenuHeaderSectionMapper get() {
        // All four providers are called left to right; a failure in one aborts the construction.
        return newInstance(this.menuFeatureFlagsProvider.get(), this.merchantHeaderSectionMapperProvider.get(), this.groceriesSectionMapperProvider.get(), this.menuSectionsBuilderProvider.get());
    }
}
