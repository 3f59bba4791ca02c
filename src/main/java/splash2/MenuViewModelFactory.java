/*
 * Supplies CommemorativeCustomizationDefaultService from four sources: an AlviViaSource, a
 * JsonConverter, a CustomizationDataSource and a DispatcherProvider. The constructor and create()
 * only keep the providers. get() asks each provider in field order and forwards the values through
 * newInstance(), which is also the entry point when the dependencies are already built.
 */
package splash2;

import app.alvivia.AlviViaSource;

import app.json.converter.JsonConverter;

import dispatchers.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for CommemorativeCustomizationDefaultService. Each get() resolves all four dependencies and
 * builds a new service.
 */
public final class MenuViewModelFactory implements Factory<CommemorativeCustomizationDefaultService> {
    private final Provider<AlviViaSource> alviViaSourceProvider;
    private final Provider<JsonConverter> jsonConverterProvider;
    /**
     * Provider of the CustomizationDataSource, the service's third constructor argument.
     */
    private final Provider<CustomizationDataSource> campaignProvider;
    /**
     * Provider of the DispatcherProvider, which is handed over last.
     */
    private final Provider<DispatcherProvider> dispatchersProvider;

    /**
     * Stores the four providers without resolving any of them, so building the factory calls none
     * of them.
     */
    public MenuViewModelFactory(Provider<AlviViaSource> alviViaSourceProvider, Provider<JsonConverter> jsonConverterProvider, Provider<CustomizationDataSource> campaignProvider, Provider<DispatcherProvider> dispatchersProvider) {
        this.alviViaSourceProvider = alviViaSourceProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.campaignProvider = campaignProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static MenuViewModelFactory create(Provider<AlviViaSource> alviViaSourceProvider, Provider<JsonConverter> jsonConverterProvider, Provider<CustomizationDataSource> campaignProvider, Provider<DispatcherProvider> dispatchersProvider) {
        return new MenuViewModelFactory(alviViaSourceProvider, jsonConverterProvider, campaignProvider, dispatchersProvider);
    }

    /**
     * The argument order must match the CommemorativeCustomizationDefaultService constructor: config
     * source, converter, data source, then dispatchers. Swapping two arguments of the same type
     * would not be caught.
     */
    public static CommemorativeCustomizationDefaultService newInstance( AlviViaSource alviViaSource,  JsonConverter jsonConverter,  CustomizationDataSource customizationDataSource,  DispatcherProvider dispatcherProvider) {
        return new CommemorativeCustomizationDefaultService( alviViaSource,  jsonConverter,  customizationDataSource,  dispatcherProvider);
    }

    @Override
    public CommemorativeCustomizationDefaultService get() {
        // Java evaluates these get() calls left to right, so if one throws, the providers after it
        // are not queried.
        return newInstance(alviViaSourceProvider.get(), jsonConverterProvider.get(), campaignProvider.get(), dispatchersProvider.get());
    }
}
