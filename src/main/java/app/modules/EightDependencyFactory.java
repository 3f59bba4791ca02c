package app.modules;

import app.catalog.mapping.CartLineMapper;
import app.factories3.ProductRecommendationsSource;
import app.screen.content.GroceriesBridaNixUseCase;
import address3.SessionRepository2;
import checkout.items.AddItemToCurrentCheckoutUseCase;
import checkout.items.UpdateItemQuantity;
import checkout.plugin.PluginContext2;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * This class is responsible for creating instances of GroceriesBridaNixPluginViewModel.
 */
public final class EightDependencyFactory implements Factory<GroceriesBridaNixPluginViewModel> {

    /**
     * Several field names differ from the types they hold, such as analyticsProvider holding
     * CrossSellMapper providers. Go by the declared types, not the names.
     */
    private final Provider<PluginContext2> pluginConfigProvider;
    /**
     * Holds CrossSellMapper providers, which in turn may come from SingletonFactory's get().
     */
    private final Provider<CrossSellMapper> analyticsProvider;
    private final Provider<ProductRecommendationsSource> featureFlagHelperProvider;
    private final Provider<AddItemToCurrentCheckoutUseCase> addItemUseCaseProvider;
    private final Provider<UpdateItemQuantity> updateItemQuantityProvider;
    private final Provider<GroceriesBridaNixUseCase> groceriesBridaNixTrackerProvider;
    private final Provider<CartLineMapper> mapperProvider;
    /**
     * Holds SessionRepository2 providers despite the field name.
     */
    private final Provider<SessionRepository2> domainCrossSellMapperProvider;

    /**
     * Constructor for creating an instance of EightDependencyFactory.
     *
     * @param pluginConfig                         Provider for the plugin context.
     * @param analytics                            Provider for the cross-sell mapper.
     * @param featureFlagHelper                    Provider for the product recommendations source.
     * @param addItemUseCase                       Provider for the add-item use case.
     * @param updateItemQuantity                   Provider for the item quantity update.
     * @param groceriesBridaNixTracker         Provider for the groceries cross-selling use case.
     * @param mapper                                Provider for the cart line mapper.
     * @param domainCrossSellMapper                 Provider for the session repository.
     */
    public EightDependencyFactory(Provider<PluginContext2> pluginConfig,
                                  Provider<CrossSellMapper> analytics,
                                  Provider<ProductRecommendationsSource> featureFlagHelper,
                                  Provider<AddItemToCurrentCheckoutUseCase> addItemUseCase,
                                  Provider<UpdateItemQuantity> updateItemQuantity,
                                  Provider<GroceriesBridaNixUseCase> groceriesBridaNixTracker,
                                  Provider<CartLineMapper> mapper,
                                  Provider<SessionRepository2> domainCrossSellMapper) {

        // Each field takes the parameter in the same position, and get() passes them on in that
        // same order.
        this.pluginConfigProvider = pluginConfig;
        this.analyticsProvider = analytics;
        this.featureFlagHelperProvider = featureFlagHelper;
        this.addItemUseCaseProvider = addItemUseCase;
        this.updateItemQuantityProvider = updateItemQuantity;
        this.groceriesBridaNixTrackerProvider = groceriesBridaNixTracker;
        this.mapperProvider = mapper;
        this.domainCrossSellMapperProvider = domainCrossSellMapper;
    }

    /**
     * Creates a new instance of EightDependencyFactory.
     *
     * @return New instance of EightDependencyFactory.
     */
    public static EightDependencyFactory create(Provider<PluginContext2> pluginConfig,
                                                Provider<CrossSellMapper> analytics,
                                                Provider<ProductRecommendationsSource> featureFlagHelper,
                                                Provider<AddItemToCurrentCheckoutUseCase> addItemUseCase,
                                                Provider<UpdateItemQuantity> updateItemQuantity,
                                                Provider<GroceriesBridaNixUseCase> groceriesBridaNixTracker,
                                                Provider<CartLineMapper> mapper,
                                                Provider<SessionRepository2> domainCrossSellMapper) {

        // Positional arguments; all eight have distinct types, so swapping two of them fails to
        // compile.
        return new EightDependencyFactory(pluginConfig,
                analytics,
                featureFlagHelper,
                addItemUseCase,
                updateItemQuantity,
                groceriesBridaNixTracker,
                mapper,
                domainCrossSellMapper);
    }

    /**
     * Creates an instance of GroceriesBridaNixPluginViewModel.
     *
     * @param pluginConfig                         Plugin context.
     * @param analytics                            Cross-sell mapper.
     * @param featureFlagHelper                    Product recommendations source.
     * @param addItemUseCase                       Add-item use case.
     * @param updateItemQuantity                   Item quantity update.
     * @param groceriesBridaNixTracker         Groceries cross-selling use case.
     * @param mapper                                Cart line mapper.
     * @param domainCrossSellMapper                 Session repository.
     * @return An instance of GroceriesBridaNixPluginViewModel.
     */
    public static GroceriesBridaNixPluginViewModel newInstance(PluginContext2 pluginConfig,
                                                                   CrossSellMapper analytics,
                                                                   ProductRecommendationsSource featureFlagHelper,
                                                                   AddItemToCurrentCheckoutUseCase addItemUseCase,
                                                                   UpdateItemQuantity updateItemQuantity,
                                                                   GroceriesBridaNixUseCase groceriesBridaNixTracker,
                                                                   CartLineMapper mapper,
                                                                   SessionRepository2 domainCrossSellMapper) {

        // The order here must match the GroceriesBridaNixPluginViewModel constructor: context,
        // mapper, recommendations, add item, update quantity, cross-selling use case, cart line
        // mapper, session.
        return new GroceriesBridaNixPluginViewModel(pluginConfig,
                analytics,
                featureFlagHelper,
                addItemUseCase,
                updateItemQuantity,
                groceriesBridaNixTracker,
                mapper,
                domainCrossSellMapper);
    }

    @Override
    public GroceriesBridaNixPluginViewModel get() {
        // A new view model per call; the eight providers are each asked once, in field order.
        return newInstance(pluginConfigProvider.get(),
                analyticsProvider.get(),
                featureFlagHelperProvider.get(),
                addItemUseCaseProvider.get(),
                updateItemQuantityProvider.get(),
                groceriesBridaNixTrackerProvider.get(),
                mapperProvider.get(),
                domainCrossSellMapperProvider.get());
    }
}
