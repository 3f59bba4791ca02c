package app.map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.math.abs

/**
 * Interpolates between two coordinates.
 */
interface LatLngInterpolator : Parcelable {

    /**
     * Returns the interpolated position between [startPosition] and [endPosition] at [fraction].
     *
     * @param fraction A number between 0 and 1 that represents the interpolation
     * parameter. If the fraction is equal to 0, then this method should return the [startPosition]
     * parameter value. If the input parameter is equal to 1, then this method should return [endPosition].
     * @param startPosition The interpolation start position.
     * @param endPosition The interpolation end position.
     */
    fun interpolate(fraction: Float, startPosition: LatLng2, endPosition: LatLng2): LatLng2

    /**
     * A linear interpolator for latitude and longitude values.
     */
    @Parcelize
    class Linear : LatLngInterpolator {
        override fun interpolate(fraction: Float, startPosition: LatLng2, endPosition: LatLng2): LatLng2 {
            // Latitude never wraps, so it is a plain linear blend; fraction 0 gives the start and
            // fraction 1 the end.
            val latitude = (endPosition.latitude - startPosition.latitude) * fraction + startPosition.latitude
            var longitudeDelta = endPosition.longitude - startPosition.longitude

            // Take the shortest path across the 180th meridian.
            if (abs(longitudeDelta) > 180) {
                // Wraps the delta into the range -180..180, so 170 to -170 gives -340 + 360 = 20
                // and moves east through 180. The longitude produced can then pass 180, for
                // example 170 + 20 * 0.5 = 180.
                longitudeDelta -= Math.signum(longitudeDelta) * 360
            }

            // The result is not normalised, so the interpolated longitude can fall outside
            // -180..180 partway along a crossing path.
            val longitude = longitudeDelta * fraction + startPosition.longitude
            return LatLng2(latitude, longitude)
        }
    }
}
