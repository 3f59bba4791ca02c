/*
 * Declares what a map implementation exposes: adding, moving and selecting markers, looking up
 * marker and shape ids, moving the camera, and toggling controls and gestures. disableGestures is
 * the only method with a body, and it works only by calling the setters with false.
 */
package app.map

import android.animation.Animator
import map.events.MapEventListener

interface MapControl {

    fun addMarker2(markerId: String, marker: Marker2, isSelected: Boolean)

    /**
     * A call that passes only markerId, position and animated gets duration 0, no listener and a
     * new Linear interpolator. Implementations inherit these defaults and cannot declare their
     * own.
     */
    fun updateMarkerPosition(
        markerId: String,
        position: LatLng2,
        animated: Boolean,
        duration: Long = 0,
        listener: Animator.AnimatorListener? = null,
        interpolator: LatLngInterpolator = LatLngInterpolator.Linear()
    )

    fun getMarkerId(marker: Marker2): String?

    fun getShapeId(shape: Shape): String?

    fun moveCamera(listener: MapEventListener)

    fun selectMarkers(markerIds: List<String>, animated: Boolean)

    fun setCompassVisible(isCompassVisible: Boolean)

    fun setDragEnabled(isDragEnabled: Boolean)

    fun setIndoorLevelPicker(isEnabled: Boolean)

    fun setOneFingerZoomEnabled(isOneFingerZoomEnabled: Boolean)

    fun setResetLocationButtonEnabled(isEnabled: Boolean)

    fun setRotateEnabled(isRotateEnabled: Boolean)

    fun setRoutingToolbarVisible(isVisible: Boolean)

    fun setZoomControlsVisible(isZoomControlsVisible: Boolean)

    fun setZoomEnabled(isZoomEnabled: Boolean)

    fun updateCamera(zoom: MapZoom, animated: Boolean = true)

    fun clear2()

    /**
     * Turns off all gestures and on-map controls.
     */
    fun disableGestures() {
        setZoomEnabled(false)
        setDragEnabled(false)
        setRotateEnabled(false)
        setCompassVisible(false)
        setZoomControlsVisible(false)
        setOneFingerZoomEnabled(false)
        setRoutingToolbarVisible(false)
        setResetLocationButtonEnabled(false)
    }

}
