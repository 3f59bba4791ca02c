/*
 * Gathers an optional device location and a context map in parallel, then asks the service to
 * observe configs with both. A location failure yields a null geolocation instead of aborting the
 * fetch, and the context map is still awaited either way.
 */
package app.config.initializer

import app.faster.FasterRemoteConfigService
import app.config13.Geolocation
import error.logging.ErrorLogDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import location.LocationException
import location.LocationProvider

class FetchFasterRemoteConfig(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val locationProvider: LocationProvider,
    private val fasterContextFactory: ContextMapProvider,
) : FasterRemoteConfigFetch {

    override suspend fun invoke(): Deferred<Unit>? {
        val (geolocation, contextMap) = getGeolocationAndContextMap()

        return fasterRemoteConfigService.observeConfigs(geolocation, contextMap)
    }

    private suspend fun getGeolocationAndContextMap(): Pair<Geolocation?, Map<String, String>> =
        supervisorScope {
            val contextMap = async {
                fasterContextFactory.createFetchContextMap()
            }
            return@supervisorScope try {
                val location = async { locationProvider.awaitLocation() }
                val latitude = location.await().latitude
                val longitude = location.await().longitude
                Geolocation(latitude, longitude) to contextMap.await()
            } catch (e: Exception) {
                // LocationException is expected and goes unlogged; any other exception is
                // dispatched before falling back to no location.
                if (e !is LocationException) {
                    ErrorLogDispatcher.dispatchError(e)
                }
                null to contextMap.await()
            }
        }
}
