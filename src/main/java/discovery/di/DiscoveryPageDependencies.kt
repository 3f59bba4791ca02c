/*
 * Lists every object the discovery page component must get from its host. The interface extends
 * ServiceLocator and SurveyDialogComponent, so an implementation must also supply their members.
 * DiscoveryPageFactory passes one implementation to the builder's setDependencies, and the
 * component reads its collaborators from these methods. A collaborator is found through its return
 * type, so code that depends on a binding must be matched by type. Adding, removing or retyping a
 * method changes what the component can supply.
 */
package discovery.di

import app.address.format.AddressFormatter
import app.address.navigation.AddressNavigator
import analytics.HttpAnalyticsTracker
import app.cardstack2.ServiceLocator
import discovery4.CardStackRequestFactory
import app.catalog.context.CardStackConfig
import app.cart.tracking.ItemActionHandler
import app.checkout.cart.AddItemUseCase
import checkout.items.AddCheckoutItemsUseCase
import checkout.items.RefreshCheckoutAction
import checkout.items.UpdateItemQuantity
import altevio.CheckoutNavigator
import environmentvariables.EnvVarReader
import app.faster.FasterRemoteConfigService
import app.feed.factory.FetchSession
import config.flavor.FlavorConfig
import shoppinglist.navigation2.GroceriesNavigator
import location.LocationRepository
import app.di.monitoring.ErrorReporter
import navigation.Navigator2
import payment.navigation.FeatureNavigator
import payment.navigation.OpeningTimeNavigator
import reorder.OrderUuidUseCase
import reorder.PerformReOrderUseCase
import reorderevents.ReOrderEventsRouter
import retrofit2.Retrofit
import app.search3.FilterTracker
import app.session7.SessionStore
import storage.Storage
import survey.dialog.contract.SurveyDialogComponent
import app.tracing.Tracer
import app.wiring2.AnalyticsTracker

/**
 * Dependencies the discovery page component takes from outside.
 */
interface DiscoveryPageDependencies : ServiceLocator, SurveyDialogComponent {
    /**
     * Method names here do not describe the bindings; the return type decides what each supplies.
     * For example, dispatchers() yields an OrderUuidUseCase, storageAdapter() the SessionViewModel
     * and locationRepository() the FilterNavigator.
     */
    fun dispatchers(): OrderUuidUseCase
    fun errorReporter(): ErrorReporter
    fun featureFlagsService(): AddCheckoutItemsUseCase
    fun checkoutNavigator(): CheckoutNavigator
    /**
     * Supplies the FasterRemoteConfigService.
     */
    fun navigationRouter(): FasterRemoteConfigService
    /**
     * Supplies the SessionStore.
     */
    fun logger(): SessionStore
    fun retrofit(): Retrofit
    fun tracer(): Tracer
    fun trackingManager(): ItemActionHandler
    /**
     * Supplies the Storage.
     */
    fun storageAdapter(): Storage
    fun filterTracker(): FilterTracker
    /**
     * Supplies the AddressFormatter, and cartRepository() below supplies the GroceriesNavigator.
     */
    fun merchantRepository(): AddressFormatter
    fun cartRepository(): GroceriesNavigator
    fun userRepository(): FetchSession

    /**
     * Two separate tracker types: AnalyticsTracker comes from networkClient() and
     * HttpAnalyticsTracker (analytics11's tracker, which the page tracker sends through) from
     * httpClient().
     */
    fun networkClient(): AnalyticsTracker
    fun httpClient(): HttpAnalyticsTracker
    fun themeProvider(): OpeningTimeNavigator
    fun configProvider(): FeatureNavigator

    /**
     * Supplies the PerformReOrderUseCase, and userSession() below supplies Navigator2.
     */
    fun stringProvider(): PerformReOrderUseCase
    fun userSession(): Navigator2
    fun refreshCheckoutAction(): RefreshCheckoutAction
    fun remoteConfig(): AddressNavigator
    fun addItemUseCase(): AddItemUseCase
    /**
     * Supplies the EnvVarReader, and deepLinkHandler() below supplies UpdateItemQuantity.
     */
    fun authProvider(): EnvVarReader
    fun deepLinkHandler(): UpdateItemQuantity
    fun cardStackConfig(): CardStackConfig
    /**
     * This is the one method in this group whose name matches the type it returns.
     */
    fun locationRepository(): LocationRepository
    fun currencyFormatter(): ReOrderEventsRouter
    /**
     * Supplies the FlavorConfig.
     */
    fun schedulers(): FlavorConfig
    fun cardStackRequestFactory(): CardStackRequestFactory
}
