/*
 * Adds gps-latitude and gps-longitude headers, rounded to six decimals, to every request while the
 * provider holds a last location. Otherwise the request is sent on unchanged.
 */
package location

import okhttp3.Interceptor
import okhttp3.Response

class LocationHeaderInterceptor(private val locationProvider: LocationProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        locationProvider.lastLocation?.let { location ->
            val lat = location.latitude.roundToSixDecimals()
                .toString()
            val lon = location.longitude.roundToSixDecimals()
                .toString()

            val request = chain.request().newBuilder().apply {
                addHeader("gps-latitude", lat)
                addHeader("gps-longitude", lon)
            }.build()

            chain.proceed(request)
        } ?: run {
            chain.proceed(chain.request().newBuilder().build())
        }
}
