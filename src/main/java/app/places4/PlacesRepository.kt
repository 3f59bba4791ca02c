/*
 * Wraps the Google Places SDK to look up place details and autocomplete predictions. The client is
 * built lazily on first use, and the SDK is initialized with a stored key or the debug-config key
 * as a fallback. fetchPlace2 bridges the SDK task into a suspend call, while executeAutocomplete
 * blocks on its task and turns every failure into a UiState.Error.
 */
package app.places4

import android.content.Context
import app.places.PlaceDetail
import app.places2.PlaceMapper
import app.places3.SessionTokenProvider
import app.state.UiState
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import config.flavor.FlavorConfig
import app.debug.DebugConfig
import error.logging.ErrorLogDispatcher
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class PlacesRepository(
    applicationContext: Context,
    private val getPlacesKey: () -> String?,
    private val shouldUseSessionToken: () -> Boolean,
    private val debugConfig: DebugConfig
) : PlacesSource {

    /**
     * Evaluated once, on the first access to placesClient; the key provider is not consulted again
     * after that, and initialization is skipped if the SDK was already set up elsewhere in the
     * process.
     */
    private val placesClientLazy = lazy {
        if (!Places.isInitialized()) {
            val googlePlacesKey: String? = getPlacesKey.invoke()
            // A stored key of the literal text "null" counts as missing
            val apiKey: String = (if (googlePlacesKey == "null") null else googlePlacesKey).let {
                // A missing stored key falls back to the debug config key.
                it ?: debugConfig.googlePlacesKey
            }
            Places.initialize(applicationContext, apiKey)
        }
        Places.createClient(applicationContext)
    }

    private val placesClient: PlacesClient
        get() = placesClientLazy.value

    // Bounds of 0.07 degrees around the given point, if both coordinates are known
    private fun makeBounds(latitude: Double?, longitude: Double?): RectangularBounds? {
        // Used as the offset for both corners. For example, lat -23.5 and lng -46.6 give a
        // southwest corner of (-23.57, -46.67) and a northeast corner of (-23.43, -46.53), a
        // 0.14-degree box. A null coordinate yields no bias at all.
        val ne = 0.07
        return latitude?.let { lat ->
            longitude?.let {
                RectangularBounds.newInstance(
                    LatLng(lat - ne, it - ne),
                    LatLng(lat + ne, it + ne)
                )
            }
        }
    }

    private fun placeFields(): ArrayList<Place.Field> {
        return arrayListOf(
            Place.Field.NAME,
            Place.Field.ID,
            Place.Field.ADDRESS_COMPONENTS,
            Place.Field.LAT_LNG,
            Place.Field.TYPES
        )
    }

    /**
     * Resumes with the mapped place on success and throws the SDK failure otherwise. A null id
     * fails at once with IllegalArgumentException instead of returning null.
     */
    override suspend fun fetchPlace2(placeId: String?): PlaceDetail? = suspendCoroutine { continuation ->
        if (placeId != null) {
            // Only the five fields listed in placeFields are requested, so the mapper receives no
            // other place data.
            val reqBuilder = FetchPlaceRequest.newInstance(placeId, placeFields())
            placesClient.fetchPlace(reqBuilder)
                .addOnSuccessListener {
                    val converted = PlaceMapper().convertPlace(it.place)
                    continuation.resume(converted)
                }
                .addOnFailureListener { err ->
                    continuation.resumeWithException(err)
                }
        } else {
            continuation.resumeWithException(IllegalArgumentException())
        }
    }

    override fun executeAutocomplete(
        query: String, latitude: Double?, longitude: Double?,
        onlyEstablishment: Boolean
    ): UiState<List<AutocompletePrediction>> {
        return try {
            // The country restriction always comes from the flavor config; location bias and type
            // filter are left unset when they are null.
            val req = FindAutocompletePredictionsRequest.builder()
                .setLocationBias(makeBounds(latitude, longitude))
                .setTypeFilter(if (onlyEstablishment) TypeFilter.ESTABLISHMENT else null)
                .setQuery(query)
                .setCountry(FlavorConfig.countryCode)

            // The session token is attached only when the provider callback allows it.
            if (shouldUseSessionToken.invoke()) {
                req.setSessionToken(SessionTokenProvider.getSessionToken())
            }

            val resp = placesClient.findAutocompletePredictions(req.build())
            // Blocks the calling thread for up to 15 seconds. A timeout, a failed task or a call
            // on the main thread throws here and lands in the catch below.
            Tasks.await(resp, 15L, TimeUnit.SECONDS)
            // A completed task without a result yields an empty list rather than an error.
            UiState.Success(resp.result?.autocompletePredictions ?: emptyList())
        } catch (e: Exception) {

            ErrorLogDispatcher.dispatchError(e)

            // Only exceptions whose message contains network_error, ignoring case, get the
            // connection message with isNetworkError set. Everything else, including timeouts,
            // gets the generic message.
            if (e.message?.contains("network_error", ignoreCase = true) == true) {
                UiState.Error(
                    "Algo deu errado. Por favor, verifique sua conexão e tente de novo.",
                    isNetworkError = true
                )
            } else {
                UiState.Error(
                    "Por algum motivo, não conseguimos carregar as informações necessárias"
                )
            }
        }
    }
}
