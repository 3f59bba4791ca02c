/*
 * Serves remote configuration values to the app by delegating each operation to an injected
 * service. The companion creates one instance lazily and shares it afterwards. fetch stores the
 * last location and starts a background fetch. fetchByKey and fetchByGeolocation fall back to that
 * stored location when their caller passes null. Both pass the activation flag, which only becomes
 * true once activate has been called.
 */
package app.config8

import analytics.facade.SdkFacade
import android.content.Context
import app.config13.Geolocation
import app.config13.TypedConfig
import app.config13.ValueConfig
import app.config3.ActivateConfigsUseCase
import app.config3.ConfigFetcher
import app.config3.ConfigProvider
import app.config3.FetchConfigsService
import app.listener2.PairListener
import logging2.AppLogger
import app.logging2.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import remoteconfig.cache.KeyValueStore

class FasterRemoteConfig internal constructor(
    private val analytics: SdkFacade,
    private val activateUseCase: ActivateConfigsUseCase,
    private val fetchConfigsUseCase: FetchConfigsService,
    private val fetchByKeyService: ConfigFetcher,
    private val fetchNonStickyService: ConfigProvider,
    private val sharedPreferencesService: KeyValueStore,
    private val dispatchers: CoroutineDispatchers,
    private var isActivated: Boolean = false
) {

    /**
     * Last location given to fetch; the key lookups use it when their caller passes null.
     */
    private var location: Geolocation? = null

    companion object{
        private var instance: FasterRemoteConfig? = null

        /**
         * Synchronized so concurrent first calls create only one instance; later calls return it
         * and ignore their arguments. A failure during creation is logged and rethrown, and
         * instance stays null.
         */
        @Synchronized
        fun getOrCreateInstance(context: Context, analytics: SdkFacade, settings: FasterRemoteConfigSettings, configUsedListener: PairListener?) : FasterRemoteConfig {
            try {
                AppLogger.logInfo("Faster RemoteConfig starting")
                instance?.let { return it }
                instance = ConfigFactory.create(context, analytics, settings, configUsedListener)
                return instance!!
            }catch (t : Throwable){
                AppLogger.logError("Faster remote-config failed to start", t)
                throw t
            }
        }
    }

    fun activate(){
        activateUseCase.activate()
        // Set only after activate returns without throwing, so later key fetches report the
        // activated state.
        isActivated = true
    }

    // Remembers the location, then fetches and saves the configs in the background
    fun fetch(location : Geolocation?, context : Map<String, String>): Deferred<Unit> {
        this.location = location
        // Each call makes a new scope on the default dispatcher. The returned Deferred completes
        // once configs are fetched and saved, or holds the failure.
        return CoroutineScope(dispatchers.defaultDispatcher()).async {
            fetchConfigsUseCase.fetchAndSaveConfigs(location, context)
        }
    }

    suspend fun <T : ValueConfig<G>, G> fetchByKey(
        alviVia: T,
        location : Geolocation?,
        context : Map<String, String>,
        timeoutInMillis: Long?
    ) : G = fetchByKeyService.fetchConfigByKey(
            alviVia = alviVia,
            location = location ?: this.location,
            context = context,
            timeoutInMillis = timeoutInMillis,
            isActivated = isActivated
    )

    /**
     * Same lookup as fetchByKey, but for TypedConfig and with isForced set to true.
     */
    suspend fun <T : TypedConfig<G>, G> fetchByGeolocation(
        alviVia: T,
        geolocation : Geolocation?,
        context : Map<String, String>,
        timeoutInMillis: Long?
    ) : G = fetchByKeyService.fetchConfigByKey(
            alviVia = alviVia,
            location = geolocation ?: this.location,
            context = context,
            timeoutInMillis = timeoutInMillis,
            isActivated = isActivated,
            isForced = true
    )

    fun <T : TypedConfig<G>, G> getNonStickyValue(alviVia: T) : G =
        fetchNonStickyService.getConfig(alviVia)

    /**
     * A null or blank stored timestamp counts as not fetched.
     */
    fun hasFetchedConfigs(): Boolean {
        val lastFetch = sharedPreferencesService.get("last_fetch_timestamp_v3")
        return !lastFetch.isNullOrBlank()
    }

    fun <T : ValueConfig<G>, G> getCachedValue(alviVia: T): G? =
        fetchByKeyService.getConfig(alviVia)
}
