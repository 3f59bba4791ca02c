/*
 * Answers each home-screen store query from one of two sources: environment variables read with
 * built-in defaults, or typed remote configs fetched through FasterRemoteConfigService, either by
 * a suspending fetch or by getConfigOrDefault. JSON strings held in remote configs are parsed with
 * the injected converter into home models. All fields are read-only and no method keeps state, so
 * calls need no particular order, and clearCache does nothing.
 */
package app.home.store

import app.common.orFalse
import app.config13.Geolocation
import app.faster.FasterRemoteConfigService
import app.home3.AppError
import app.home3.HomeMultiCategoryIntentionModel
import app.json.converter.JsonConverter
import app.result2.Result2
import br.com.miretec.home.configuration.HomeMultiCategoryIntentionConfigResponse
import br.com.miretec.home.configuration.alvivia.CheckForAppUpdatesValue
import br.com.miretec.home.configuration.alvivia.GroceriesHomeTabAvailableValue
import br.com.miretec.home.configuration.alvivia.GroceriesHomeTestVariantValue
import br.com.miretec.home.configuration.alvivia.HomeAliasBrazeTrackingValue
import br.com.miretec.home.configuration.alvivia.HomeHeaderButtonsConfigValue
import br.com.miretec.home.configuration.alvivia.HomeRankingSizeValue
import br.com.miretec.home.configuration.alvivia.TrackHomePrintCardEnabledValue
import br.com.miretec.home.domain.model.HomeHeaderButton
import br.com.miretec.home.multicategories.alvivia.HomeCategoriesFallbackValue
import br.com.miretec.home.multicategories.alvivia.HomeFaster4backEnabledValue
import br.com.miretec.home.multicategories.alvivia.HomeTabsValue
import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariable
import remoteconfig.defaults.CheckForAppUpdatesConfig
import remoteconfig.defaults.GroceriesHomeTabAvailableConfig
import remoteconfig.defaults.GroceriesHomeTestVariantConfig
import remoteconfig.defaults.HomeAliasBrazeTrackingConfig
import remoteconfig.defaults.HomeHeaderButtonsConfig
import remoteconfig.defaults.HomeRankingSizeConfig
import remoteconfig.defaults.TrackHomePrintCardEnabledConfig
import app.home.config.HomeCategoriesFallbackConfig
import app.home.config.HomeFaster4backEnabledConfig
import app.home.config.HomeTabsConfig
import text.parseList

class HomeConfigDefaultService(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val environmentVariablesProvider: EnvVarReader,
    private val moshiConverter: JsonConverter
) : HomeStore {
    /**
     * Answers from the profile_notifications_enabled variable, true when unset.
     */
    override fun isReady(): Boolean {
        return environmentVariablesProvider
            .read(EnvironmentVariable.BooleanVariable("profile_notifications_enabled", true))
    }

    /**
     * Suspends until the print-card tracking config is fetched and returns its enabled flag.
     */
    override suspend fun fetchHasPendingReviews(): Boolean {
        return fasterRemoteConfigService
            .getConfigSuspend(TrackHomePrintCardEnabledConfig())
            .enabled
    }

    /**
     * toLong truncates with no unit conversion, so 10.9 gives 10, unlike getMainApiTimeout, which
     * scales to milliseconds first.
     */
    override fun getCacheTimeout(): Long {
        val timeout = environmentVariablesProvider
            .read(EnvironmentVariable.DoubleVariable("home_multicategories_api_timeout", 10.0))
        return timeout.toLong()
    }

    /**
     * Reads through getConfigOrDefault, so this call does not suspend.
     */
    override fun isLocationEnabled(): Boolean {
        return fasterRemoteConfigService
            .getConfigOrDefault(HomeFaster4backEnabledConfig())
            .enabled
    }

    /**
     * The home tabs config is fetched with the caller's coordinates, so the returned tabs can
     * differ by location.
     */
    override suspend fun fetchNearbyItems(
        latitude: Double,
        longitude: Double
    ): Result2<List<HomeMultiCategoryIntentionModel>, AppError.RemoteConfig> {
        val config = fasterRemoteConfigService
            .getConfigSuspend(alviVia = HomeTabsConfig(), geolocation = Geolocation(latitude = latitude, longitude = longitude))

        val value = config.value

        // The match ignores case, so "Default" or "DEFAULT" also returns an empty success without
        // parsing.
        return if (value.equals("default", true)) {
            Result2.Success(emptyList())
        } else {
            val remoteList = moshiConverter
                .fromJsonArray(value, HomeMultiCategoryIntentionConfigResponse::class.java)

            // A null from the converter is the only path to failure here; an empty JSON array
            // still succeeds with an empty list.
            if (remoteList != null) {
                val list = remoteList
                    .map { response ->
                        val item = HomeMultiCategoryIntentionModel(
                            title = response.title,
                            type = response.type,
                            alias = response.alias,
                            isReplaceableAlias = response.isReplaceableAlias.orFalse()
                        )
                        item
                    }
                Result2.Success(list)
            } else {
                val error = AppError.RemoteConfig(
                    description = "'home_tabs' config is malformed, a check should be " +
                        "made on the remote config admin panel in search for errors."
                )
                Result2.Failure(value = error)
            }
        }
    }

    /**
     * This is the only environment flag in this class whose default is false; all the others
     * default to true.
     */
    override fun isDeliveryAvailable(): Boolean {
        return environmentVariablesProvider
            .read(EnvironmentVariable.BooleanVariable("home_multicategories_fetch_enabled", false))
    }

    override fun getHeaderButtons(): List<HomeHeaderButton> {
        val buttons = fasterRemoteConfigService
            .getConfigOrDefault(HomeHeaderButtonsConfig())
            .items

        // Returns an empty list when the converter cannot parse the configured items.
        return moshiConverter.fromJsonArray(buttons, HomeHeaderButton::class.java).orEmpty()
    }

    override fun isMainApiEnabled(): Boolean {
        return environmentVariablesProvider
            .read(EnvironmentVariable.BooleanVariable("home_main_api_enabled", true))
    }

    override suspend fun getMultiCategoriesJson(): String {
        return fasterRemoteConfigService
            .getConfigOrDefault(HomeCategoriesFallbackConfig())
            .categories
    }

    override suspend fun getMainApiTimeout(): Long {
        val timeout = environmentVariablesProvider
            .read(EnvironmentVariable.DoubleVariable("home_main_api_timeout", 15.0))
        // Seconds are converted to milliseconds before truncating, so 15.7 gives 15700.
        return (timeout * 1000).toLong()
    }

    override fun isFallbackApiEnabled(): Boolean {
        return environmentVariablesProvider
            .read(EnvironmentVariable.BooleanVariable("home_fallback_api_enabled", true))
    }

    /**
     * Geolocation is sent only when both coordinates are present; if either is null the config is
     * fetched with no location.
     */
    override suspend fun getGroceriesHomeTestVariant(latitude: Double?, longitude: Double?): String {
        var geolocation: Geolocation? = null
        if (latitude != null && longitude != null) geolocation = Geolocation(latitude, longitude)
        return fasterRemoteConfigService
            .getConfigSuspend(
                alviVia = GroceriesHomeTestVariantConfig(),
                geolocation = geolocation
            )
            .variantName
    }

    /**
     * The TTL is truncated to whole seconds before scaling, so the default 84600.0 gives
     * 84,600,000 ms and 1.5 gives 1000 ms.
     */
    override fun getRefreshInterval(): Long {
        val timeout = environmentVariablesProvider
            .read(EnvironmentVariable.DoubleVariable("home_multicategories_cache_ttl", 84600.0))
        return timeout.toLong() * 1000
    }

    /**
     * The ranking size from remote config is narrowed with toInt before it is returned.
     */
    override suspend fun fetchCount(): Int {
        return fasterRemoteConfigService
            .getConfigSuspend(HomeRankingSizeConfig())
            .size
            .toInt()
    }

    /**
     * This class holds no cache of its own, so there is nothing to clear.
     */
    override suspend fun clearCache() {
        /** no-op */
    }

    /**
     * The alias tracking config arrives as a single string that parseList splits into entries.
     */
    override suspend fun fetchAddresses(): List<String> {
        return fasterRemoteConfigService
            .getConfigOrDefault(HomeAliasBrazeTrackingConfig())
            .value
            .parseList()
    }

    override suspend fun isAppUpdateCheckEnabled(): Boolean {
        return fasterRemoteConfigService
            .getConfigOrDefault(CheckForAppUpdatesConfig())
            .enabled
    }

    override fun isGroceriesHomeTabAvailable(): Boolean {
        return fasterRemoteConfigService
            .getConfigOrDefault(GroceriesHomeTabAvailableConfig())
            .available
    }

    /**
     * Answers from the home_right_button_enabled variable, true when unset.
     */
    override fun isLoggedIn(): Boolean {
        return environmentVariablesProvider
            .read(EnvironmentVariable.BooleanVariable("home_right_button_enabled", true))
    }
}
