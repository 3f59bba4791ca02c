package br.com.miretec.directions.service.map.toolkit.interpolator

import com.google.android.gms.maps.model.LatLng

import kotlin.math.abs
import kotlin.math.sign

/**
 * An interface for an object that interpolates between two LatLng coordinates.
 */
interface LatLngInterpolator {
    /**
     * Returns the interpolated LatLng at the specified fraction on the path between two LatLngs.
     */
    fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng

    class LinearFixed : LatLngInterpolator {
        /**
         * Linearly interpolates between two points,
         * taking the shorter way around in longitude.
         */
        override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
            val lat = b.latitude - a.latitude
            var lng = b.longitude - a.longitude
            // Take the shortest path across the 180th meridian.
            if (abs(lng) > 180) {
                // Example: from 170 to -170 the raw delta is -340; adding 360 gives 20, crossing
                // the meridian instead of circling the globe.
                lng -= sign(lng) * 360
            }
            // Longitude may leave the -180..180 range mid-path; LatLng wraps it back.
            return LatLng(
                    a.latitude + lat * fraction,
                    a.longitude + lng * fraction)
        }
    }
}
