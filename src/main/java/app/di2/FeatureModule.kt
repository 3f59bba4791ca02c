/*
 * Provides place lookup sources and Firebase Analytics. The two PlacesSource providers build the
 * same PlacesRepository type and differ only in the second argument: the address source uses the
 * address debug config value, and the restaurant source uses the suggestion key. Both share the
 * session token flag from the address config.
 */
package app.di2

import android.app.Application
import app.addressconfig.AddressConfigService
import app.faster.RestaurantSuggestionConfig
import app.places4.PlacesRepository
import app.places4.PlacesSource
import com.google.firebase.analytics.FirebaseAnalytics
import app.debug.DebugConfig

object FeatureModule {

    /**
     * Config values are passed as bound references, so the repository reads their current values
     * each time it calls them, not once at provision time.
     */
    @JvmStatic
    fun provideAddressSuggestions(
        application: Application,
        addressRemoteConfigService: AddressConfigService,
        debugConfig: DebugConfig
    ): PlacesSource =
        PlacesRepository(
            application.applicationContext,
            addressRemoteConfigService::debugConfigValue,
            addressRemoteConfigService::isShouldUseGoogleSessionToken,
            debugConfig
        )

    /**
     * Returns Firebase Analytics' shared instance for this application.
     */
    @JvmStatic
    fun provideFirebaseAnalytics(application: Application): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(application)

    @JvmStatic
    fun provideRestaurantSuggestions(
        application: Application,
        addressRemoteConfigService: AddressConfigService,
        restaurantSuggestionRemoteConfigService: RestaurantSuggestionConfig,
        debugConfig: DebugConfig
    ): PlacesSource = PlacesRepository(
        application.applicationContext,
        restaurantSuggestionRemoteConfigService::suggestionKey,
        addressRemoteConfigService::isShouldUseGoogleSessionToken,
        debugConfig
    )
}
