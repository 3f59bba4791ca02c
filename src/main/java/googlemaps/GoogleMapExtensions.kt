/*
 * Converts the app's map types (points, shapes, markers, zoom targets) into Google Maps SDK
 * objects and back. Shapes go through Shape.toShapeOptions to MapShapeOptions, and addShape draws
 * them and wraps the result in a MapOverlay. MapZoom.toCameraUpdate picks between fitting bounds
 * and centering on one point. Points convert in both directions through LatLng and LatLng2.
 */
package googlemaps

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import app.map.LatLng2
import app.map.MapZoom
import app.map.Marker2
import app.map.Shape
import app.map.overlay.MapOverlay
import app.map.overlay.MapShapeOptions

// Share of the map width used as padding around the bounds
private const val PADDING_SCALE_BOUNDS = 0.12F

internal object GoogleMapExtensions {

    /**
     * Draws the shape on this map right away and wraps the returned SDK object so the caller can
     * hold it as a MapOverlay.
     */
    fun GoogleMap.addShape(shapeOptions: MapShapeOptions): MapOverlay = when (shapeOptions) {
        is MapShapeOptions.CircleShape -> MapOverlay.CircleOverlay(addCircle(shapeOptions.circleOptions))
        is MapShapeOptions.PolygonShape -> MapOverlay.PolygonOverlay(addPolygon(shapeOptions.polygonOptions))
    }

    /**
     * Any count of coordinates other than one fits all of them in bounds, and zoomLevel is
     * ignored. With zero coordinates the builder has no points, and LatLngBounds.Builder.build
     * throws IllegalStateException in that case.
     */
    fun MapZoom.toCameraUpdate(widthPixels: Int): CameraUpdate =
        when {
            coordinates.size != 1 -> {
                val boundsBuilder = LatLngBounds.builder()
                coordinates.forEach { boundsBuilder.include(it.toLatLng()) }
                // A width of 1080 px gives 0.12 × 1080 = 129.6, truncated to 129 px of padding on
                // each side of the bounds.
                val padding = PADDING_SCALE_BOUNDS * widthPixels
                CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding.toInt())
            }
            else -> CameraUpdateFactory.newLatLngZoom(coordinates.first().toLatLng(), zoomLevel)
        }

    fun LatLng2.toLatLng(): LatLng = LatLng(latitude, longitude)

    fun Shape.toShapeOptions(): MapShapeOptions = when (this) {
        is Shape.Circle2 -> MapShapeOptions.CircleShape(this.toCircleOptions())
        is Shape.Polygon2 -> MapShapeOptions.PolygonShape(this.toPolygonOptions())
    }

    private fun Shape.Circle2.toCircleOptions(): CircleOptions =
        CircleOptions()
            .center(center.toLatLng())
            .radius(radius)
            .strokeColor(strokeColor)
            .fillColor(fillColor)

    private fun Shape.Polygon2.toPolygonOptions(): PolygonOptions =
        PolygonOptions()
            .addAll(
                bounds.toLatLngList()
            )
            .strokeColor(strokeColor)
            .fillColor(fillColor)

    /**
     * The icon is built from the marker's bitmap each time this is called; the anchor is given as
     * fractions of the icon's width and height.
     */
    fun Marker2.toMarkerOptions(): MarkerOptions =
        MarkerOptions()
            .alpha(alpha)
            .anchor(anchor.horizontal, anchor.vertical)
            .position(position.toLatLng())
            .icon(BitmapDescriptorFactory.fromBitmap(iconDescriptor))
            .draggable(isMarkerDraggable)
            .visible(isVisible)
            .zIndex(zIndex)

    fun List<LatLng2>.toLatLngList(): List<LatLng> =
        this.map { it.toLatLng() }

    /**
     * Inverse of toLatLng, turning SDK points back into the app's LatLng2.
     */
    fun LatLng.toLatLngPoint(): LatLng2 =
        LatLng2(
            latitude = latitude,
            longitude = longitude
        )
}
