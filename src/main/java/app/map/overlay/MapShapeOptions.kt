/*
 * Wraps circle or polygon drawing options in one sealed type, so either kind travels as one value.
 */
package app.map.overlay

import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.PolygonOptions

sealed class MapShapeOptions {
    class CircleShape(val circleOptions: CircleOptions) : MapShapeOptions()
    class PolygonShape(val polygonOptions: PolygonOptions) : MapShapeOptions()
}
