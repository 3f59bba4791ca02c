/*
 * Dagger factory producing AlreNixComponentViewModel. The constructor and create store nine
 * providers; each get() resolves all nine in one fixed order and forwards the results positionally
 * to newInstance, which calls the view model constructor. No instance is cached, so every get()
 * yields a new view model built from whatever the providers return at that moment.
 */
package groceries.alrenix.viewmodel;

import app.analytics.events.GroceriesDetailsTracking;
import app.binding.providers.AbTestingService;
import app.binding.providers.GroceriesFeatureFlagService2;
import app.catalog.mapping.MenuSectionFactory;
import app.catalog.mapping.SectionMapper;
import app.factories3.ProductRecommendationsSource;
import app.ui.StringResolver;
import checkout.items.GetCurrentCheckoutItemsUseCase;
import delivery.schedule.mapping.MenuItemsByCategoryFetcher;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds AlreNixComponentViewModel from nine providers, one per constructor dependency.
 */
public final class PresenterFactory implements Factory<AlreNixComponentViewModel> {
    /**
     * Each field's generic type, not its name, tells what it supplies: deviceProvider yields a
     * MenuItemsByCategoryFetcher, trackingProvider a MenuSectionFactory, and so on down to
     * userProvider, which yields a StringResolver.
     */
    private final Provider<MenuItemsByCategoryFetcher> deviceProvider;
    private final Provider<MenuSectionFactory> trackingProvider;
    private final Provider<GroceriesFeatureFlagService2> sessionProvider;
    private final Provider<GetCurrentCheckoutItemsUseCase> storageProvider;
    private final Provider<GroceriesDetailsTracking> networkProvider;
    private final Provider<ProductRecommendationsSource> dataProvider;
    private final Provider<SectionMapper> settingsProvider;
    private final Provider<AbTestingService> authProvider;
    private final Provider<StringResolver> userProvider;

    /**
     * Providers are stored in declaration order, which matches the parameter order of newInstance
     * and of the view model constructor.
     */
    public PresenterFactory(Provider<MenuItemsByCategoryFetcher> deviceProvider, Provider<MenuSectionFactory> trackingProvider, Provider<GroceriesFeatureFlagService2> sessionProvider, Provider<GetCurrentCheckoutItemsUseCase> storageProvider, Provider<GroceriesDetailsTracking> networkProvider, Provider<ProductRecommendationsSource> dataProvider, Provider<SectionMapper> settingsProvider, Provider<AbTestingService> authProvider, Provider<StringResolver> userProvider) {
        this.deviceProvider = deviceProvider;
        this.trackingProvider = trackingProvider;
        this.sessionProvider = sessionProvider;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
        this.authProvider = authProvider;
        this.userProvider = userProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same nine providers in the same order.
     */
    public static PresenterFactory create(Provider<MenuItemsByCategoryFetcher> deviceProvider, Provider<MenuSectionFactory> trackingProvider, Provider<GroceriesFeatureFlagService2> sessionProvider, Provider<GetCurrentCheckoutItemsUseCase> storageProvider, Provider<GroceriesDetailsTracking> networkProvider, Provider<ProductRecommendationsSource> dataProvider, Provider<SectionMapper> settingsProvider, Provider<AbTestingService> authProvider, Provider<StringResolver> userProvider) {
        return new PresenterFactory(deviceProvider, trackingProvider, sessionProvider, storageProvider, networkProvider, dataProvider, settingsProvider, authProvider, userProvider);
    }

    /**
     * All nine parameter types differ, so passing them out of order fails to compile instead of
     * silently mixing up dependencies.
     */
    public static AlreNixComponentViewModel newInstance(MenuItemsByCategoryFetcher merchantItemsByCategory, MenuSectionFactory alreNixMapper, GroceriesFeatureFlagService2 featureFlagService, GetCurrentCheckoutItemsUseCase currentCheckoutItems, GroceriesDetailsTracking alreNixEventsRouter, ProductRecommendationsSource aisleItems, SectionMapper catalogItemMapper, AbTestingService abTestingService, StringResolver stringResourceProvider) {
        return new AlreNixComponentViewModel(merchantItemsByCategory, alreNixMapper, featureFlagService, currentCheckoutItems, alreNixEventsRouter, aisleItems, catalogItemMapper, abTestingService, stringResourceProvider);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public AlreNixComponentViewModel get() {
        // Java evaluates the arguments left to right, from deviceProvider to userProvider; if any
        // get() throws, the later providers are not called and no view model is built.
        return newInstance(this.deviceProvider.get(), this.trackingProvider.get(), this.sessionProvider.get(), this.storageProvider.get(), this.networkProvider.get(), this.dataProvider.get(), this.settingsProvider.get(), this.authProvider.get(), this.userProvider.get());
    }
}
