package app.modules;

import app.binding.providers.GroceriesFeatureFlagService;
import checkout.plugin.PluginContext2;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory class for creating instances of CrossSellPlugin.
 *
 * This class is responsible for providing instances of CrossSellPlugin with dependencies.
 */
public final class ThreeArgFactory implements Factory<CrossSellPlugin> {
    /**
     * The field named provider holds the PluginContext2 provider; the other two name their own
     * types.
     */
    private final Provider<PluginContext2> provider;
    /**
     * The view model provider may itself be an EightDependencyFactory, which would build a new
     * view model on each get().
     */
    private final Provider<GroceriesBridaNixPluginViewModel> crossSellProvider;
    private final Provider<GroceriesFeatureFlagService> featureFlagProvider;

    /**
     * Constructor for the factory.
     *
     * @param provider The provider for PluginContext2.
     * @param crossSellProvider The provider for GroceriesBridaNixPluginViewModel.
     * @param featureFlagProvider The provider for GroceriesFeatureFlagService.
     */
    public ThreeArgFactory(Provider<PluginContext2> provider,
                           Provider<GroceriesBridaNixPluginViewModel> crossSellProvider,
                           Provider<GroceriesFeatureFlagService> featureFlagProvider) {
        this.provider = provider;
        this.crossSellProvider = crossSellProvider;
        this.featureFlagProvider = featureFlagProvider;
    }

    /**
     * Factory method to create an instance of ThreeArgFactory.
     *
     * @param provider The provider for PluginContext2.
     * @param crossSellProvider The provider for GroceriesBridaNixPluginViewModel.
     * @param featureFlagProvider The provider for GroceriesFeatureFlagService.
     * @return An instance of ThreeArgFactory.
     */
    public static ThreeArgFactory create(Provider<PluginContext2> provider,
                                         Provider<GroceriesBridaNixPluginViewModel> crossSellProvider,
                                         Provider<GroceriesFeatureFlagService> featureFlagProvider) {
        // Providers pass through in the order the constructor expects them.
        return new ThreeArgFactory(provider, crossSellProvider, featureFlagProvider);
    }

    /**
     * Creates an instance of CrossSellPlugin.
     *
     * @param pluginContext The PluginContext2 instance.
     * @param crossSellViewModel The GroceriesBridaNixPluginViewModel instance.
     * @param featureFlagService The GroceriesFeatureFlagService instance.
     * @return An instance of CrossSellPlugin.
     */
    public static CrossSellPlugin newInstance(PluginContext2 pluginContext,
                                              GroceriesBridaNixPluginViewModel crossSellViewModel,
                                              GroceriesFeatureFlagService featureFlagService) {
        // The plugin receives the same context type that the view model also takes, but from its
        // own provider call.
        return new CrossSellPlugin(pluginContext, crossSellViewModel, featureFlagService);
    }

    @Override
    public CrossSellPlugin get() {
        // Each get() builds a new CrossSellPlugin, pulling a new view model through
        // crossSellProvider when that provider does not cache.
        return newInstance(provider.get(), crossSellProvider.get(), featureFlagProvider.get());
    }
}
