/*
 * Wraps a drawn map Circle or Polygon in one sealed type, so callers can read its id without
 * checking which shape it is.
 */
package app.map.overlay

import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Polygon

sealed class MapOverlay {
    class CircleOverlay(val circle: Circle) : MapOverlay()
    class PolygonOverlay(val polygon: Polygon) : MapOverlay()

    fun getOverlayId(): String =
        when (this) {
            is CircleOverlay -> circle.id
            is PolygonOverlay -> polygon.id
        }
}
