/*
 * Wraps a Google Maps view behind the MapControl interface. It forwards the host lifecycle to the
 * view and relays touches, taps and marker clicks to one MapEventListener. Calling moveCamera
 * stores that listener, requests the GoogleMap asynchronously and waits for a layout pass in which
 * the map has loaded at a nonzero size. Only then does viewReady turn true and camera updates take
 * effect. Markers and shapes created on the map are kept in maps keyed by their ids so later calls
 * can find them, and both maps are emptied when the lifecycle is destroyed.
 */
package br.com.miretec.ifoodmap.widget

import android.animation.Animator
import android.content.Context
import android.view.MotionEvent
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.map.LatLng2
import app.map.LatLngInterpolator
import app.map.MapControl
import app.map.MapZoom
import app.map.Marker2
import app.map.Shape
import app.map.overlay.MapOverlay
import mapresources.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import map.events.MapEventListener
import map.marker.animation.animateMarker
import googlemaps.GoogleMapExtensions.addShape
import googlemaps.GoogleMapExtensions.toCameraUpdate
import googlemaps.GoogleMapExtensions.toLatLng
import googlemaps.GoogleMapExtensions.toLatLngPoint
import googlemaps.GoogleMapExtensions.toMarkerOptions
import googlemaps.GoogleMapExtensions.toShapeOptions

class CustomGoogleMapView constructor(context: Context, lifecycleOwner: LifecycleOwner) : MapView(context),
    MapControl,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnMapClickListener,
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Becomes true only after the map has loaded at a positive size, and it gates
     * applyCameraUpdate. Every assignment, true or false, reports frame 0 once both the map and
     * the listener are set.
     */
    private var viewReady: Boolean = false
        set(value) {
            field = value

            if (googleMap != null && mapListener != null) {
                mapListener?.onFrameRendered(0)
            }
        }
    /**
     * Gates setOneFingerZoomEnabled, setZoomControlsVisible and the multi-finger zoom report in
     * touch handling.
     */
    private var zoomEnabled: Boolean = false
    private var dragEnabled: Boolean = false
    private var rotateEnabled: Boolean = false
    private var resetLocationButtonEnabled: Boolean = false
    private var compassVisible: Boolean = false
    private var zoomControlsVisible: Boolean = false
    private var oneFingerZoomEnabled: Boolean = false
    private var routingToolbarVisible: Boolean = false
    private var indoorLevelPicker: Boolean = false

    /**
     * Null until getMapAsync delivers the map in moveCamera, and null again after destroy. Every
     * UI-setting call is skipped while it is null.
     */
    private var googleMap: GoogleMap? = null
    private var mapListener: MapEventListener? = null
    /**
     * Fingers currently down: set to 1 on the first down and 0 on the last up, and adjusted by
     * pointer down and up in between.
     */
    private var pointerCount: Int = 0
    private var gestureZoomActive = false
    private val lifecycleObserver = MapLifecycleObserver()
    /**
     * Keyed by the Google Marker id from getMarkerId. addMarker2 and updateMarkerPosition do
     * nothing for ids not found here.
     */
    private var markers: MutableMap<String, Marker> = mutableMapOf()
    private var shapes: MutableMap<String, MapOverlay> = mutableMapOf()

    /**
     * Registration here ties the MapView's create, start, resume, pause, stop and destroy calls to
     * the owner's lifecycle.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    private fun applyCameraUpdate(zoom: MapZoom, animate: Boolean) {
        // Calls made before the view is ready, or with no coordinates, are dropped rather than
        // queued.
        if (!viewReady) return
        if (zoom.coordinates.isEmpty()) return

        val display = resources.displayMetrics
        val cameraUpdate = zoom.toCameraUpdate(display.widthPixels)

        // Camera failures go to onRenderError instead of propagating. The zoom is reported as soon
        // as the move or animation is started, not when it ends.
        try {
            if (animate) {
                googleMap?.animateCamera(cameraUpdate)
                mapListener?.onZoomChanged(zoom)
            } else {
                googleMap?.moveCamera(cameraUpdate)
                mapListener?.onZoomChanged(zoom)
            }
        } catch (error: Throwable) {
            mapListener?.onRenderError(error)
        }
    }

    /**
     * Restyles the marker already stored under markerId and then moves it. An unknown id returns
     * without creating anything.
     */
    override fun addMarker2(markerId: String, newMarkerOptions: Marker2, animate: Boolean) {
        val marker = markers[markerId] ?: return
        val anchorPoint = newMarkerOptions.anchor
        val iconDescriptor = BitmapDescriptorFactory.fromBitmap(newMarkerOptions.iconDescriptor)
        val adjustedPosition = newMarkerOptions.position

        marker.setIcon(iconDescriptor)
        marker.setAnchor(anchorPoint.horizontal, anchorPoint.vertical)
        marker.zIndex = newMarkerOptions.zIndex
        marker.alpha = newMarkerOptions.alpha
        marker.isDraggable = newMarkerOptions.isMarkerDraggable
        marker.isVisible = newMarkerOptions.isVisible

        // The animate flag decides between an animated move and a direct jump.
        updateMarkerPosition(markerId, adjustedPosition, animate)
    }

    /**
     * Adds the shape to the map and remembers it under its overlay id. Returns null while the map
     * has not arrived.
     */
    override fun getShapeId(shape: Shape): String? {
        val map = googleMap ?: return null
        val shapeOptions = shape.toShapeOptions()
        val newShape = map.addShape(shapeOptions)
        val shapeId = newShape.getOverlayId()
        shapes[shapeId] = newShape
        return shapeId
    }

    /**
     * Stores the listener and starts map setup. The layout listener is added before the async
     * request so that a later layout pass can mark the view ready.
     */
    override fun moveCamera(listener: MapEventListener) {
        mapListener = listener
        viewTreeObserver.addOnGlobalLayoutListener(this)

        getMapAsync {
            it.setOnMarkerClickListener(this)
            it.setOnMapClickListener(this)
            googleMap = it
            // Runs the layout check at once, because earlier layout passes found googleMap null
            // and registered nothing.
            onGlobalLayout()

            // Covers the case where viewReady was already true, so the listener still gets a
            // first-frame report.
            if (viewReady) {
                mapListener?.onFrameRendered(0)
            }
        }
    }

    override fun updateMarkerPosition(
        markerId: String,
        position: LatLng2,
        animate: Boolean,
        duration: Long,
        listener: Animator.AnimatorListener?,
        interpolator: LatLngInterpolator
    ) {
        // A missing id makes both branches do nothing through the safe calls.
        val marker = markers[markerId]
        if (animate) {
            // Animates along a one-point path with the given duration and listener.
            marker?.animateMarker(listOf(position), duration, listener = listener)
        } else marker?.position = position.toLatLng()
    }

    override fun getMarkerId(marker: Marker2): String? {
        // The id comes from the marker the map creates. With no map yet, nothing is stored and
        // null is returned.
        val googleMarker = googleMap?.addMarker(marker.toMarkerOptions()) ?: return null
        val markerId = googleMarker.id
        markers[markerId] = googleMarker
        mapListener?.onCameraMoveStarted()
        return markerId
    }

    override fun selectMarkers(markerIds: List<String>, animate: Boolean) {
        // Ids with no stored marker are skipped, and if none match, the empty list makes
        // applyCameraUpdate return. For example, two found markers give a MapZoom of their two
        // positions at a fixed 15.0.
        val selected = markerIds.mapNotNull { markers[it]?.position }
        applyCameraUpdate(MapZoom(selected.map { it.toLatLngPoint() }, 15.0f), animate)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Read before this event updates the count, so a MOVE sees the fingers already down. For
        // example, after DOWN and one POINTER_DOWN the count is 2, and the move is treated as
        // multi-finger.
        val isMultiFinger = hasMultiFinger(pointerCount)
        // This superclass result is returned on every path, so the method only observes touches
        // and never changes who receives them.
        val interceptResult = super.onInterceptTouchEvent(ev)

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pointerCount = 1
                mapListener?.onMapRendered()
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                ++pointerCount
            }
            MotionEvent.ACTION_MOVE -> {
                // A multi-finger move with zoom on reports the camera zoom with no coordinates.
                // Any other move reports the center of the visible region.
                gestureZoomActive = zoomEnabled && isMultiFinger

                if (gestureZoomActive) {
                    // Without a map, the event returns early with the superclass result.
                    val coordinates = googleMap ?: return interceptResult
                    val cameraZoom = MapZoom(emptyList(), coordinates.cameraPosition.zoom)
                    mapListener?.onZoomChanged(cameraZoom)
                } else {
                    val coordinates = googleMap ?: return interceptResult
                    mapListener?.onMapLongTapped(coordinates.projection.visibleRegion.latLngBounds.center.toLatLngPoint())
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                --pointerCount
            }
            MotionEvent.ACTION_UP -> {
                // Forced to zero however many pointer-up events arrived, so the next gesture
                // starts from a clean count.
                pointerCount = 0
                mapListener?.onMapIdle()
            }
            else -> {
                // No action needed
            }
        }
        return interceptResult
    }

    override fun onMapClick(point: LatLng) {
        point?.run { mapListener?.onMapTapped(point.toLatLngPoint()) }
    }

    /**
     * Each setter stores the value and applies it to the map's UI settings only if the map already
     * exists.
     */
    override fun setCompassVisible(value: Boolean) {
        compassVisible = value
        googleMap?.uiSettings?.isCompassEnabled = value
    }

    override fun setDragEnabled(value: Boolean) {
        dragEnabled = value
        googleMap?.uiSettings?.isScrollGesturesEnabled = value
    }

    override fun setIndoorLevelPicker(value: Boolean) {
        indoorLevelPicker = value
        googleMap?.uiSettings?.isIndoorLevelPickerEnabled = value
    }

    override fun setOneFingerZoomEnabled(value: Boolean) {
        // Ignored while zoom is off, so setZoomEnabled(true) must come first. The value drives the
        // map's tilt gestures.
        if (!zoomEnabled) return
        oneFingerZoomEnabled = value
        googleMap?.uiSettings?.isTiltGesturesEnabled = value
    }

    override fun setResetLocationButtonEnabled(value: Boolean) {
        resetLocationButtonEnabled = value
        googleMap?.uiSettings?.isMyLocationButtonEnabled = value
    }

    override fun setRotateEnabled(value: Boolean) {
        rotateEnabled = value
        googleMap?.uiSettings?.isRotateGesturesEnabled = value
    }

    override fun setRoutingToolbarVisible(value: Boolean) {
        routingToolbarVisible = value
        googleMap?.uiSettings?.isMapToolbarEnabled = value
    }

    override fun setZoomControlsVisible(value: Boolean) {
        // Also ignored while zoom is off, with the same ordering need as setOneFingerZoomEnabled.
        if (!zoomEnabled) return
        zoomControlsVisible = value
        googleMap?.uiSettings?.isZoomControlsEnabled = value
    }

    override fun setZoomEnabled(value: Boolean) {
        zoomEnabled = value
        googleMap?.uiSettings?.isZoomGesturesEnabled = value
    }

    fun getIndoorLevelPicker(): Boolean = indoorLevelPicker

    fun isZoomEnabled(): Boolean = zoomEnabled

    override fun onGlobalLayout() {
        // Each layout pass replaces the load callback, which checks the view's size when the map
        // finishes loading.
        googleMap?.setOnMapLoadedCallback {
            viewReady = height > 0 && width > 0
            if (viewReady) {
                // Both hooks are removed once ready. With zero height or width they stay, and a
                // later layout pass tries again.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                googleMap?.setOnMapLoadedCallback(null)
            }
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Returning true consumes the click after reporting the marker id, so the map's default
        // marker handling does not run.
        return marker?.run {
            mapListener?.onMarkerClicked(id)
            true
        } ?: false
    }

    override fun clear2() {
        // Only replaces the map style with a raw resource. Markers and shapes stay on the map and
        // in the stored maps.
        googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.widget_map_style_background))
    }

    override fun updateCamera(zoom: MapZoom, animate: Boolean) {
        applyCameraUpdate(zoom, animate)
    }

    private fun hasMultiFinger(fingers: Int): Boolean = fingers > 1

    inner class MapLifecycleObserver : DefaultLifecycleObserver {

        /**
         * Create is forwarded with a null bundle, so no saved map state is restored.
         */
        override fun onCreate(owner: LifecycleOwner) = this@CustomGoogleMapView.onCreate(null)

        override fun onStart(owner: LifecycleOwner) = this@CustomGoogleMapView.onStart()

        override fun onResume(owner: LifecycleOwner) = this@CustomGoogleMapView.onResume()

        override fun onPause(owner: LifecycleOwner) = this@CustomGoogleMapView.onPause()

        override fun onStop(owner: LifecycleOwner) = this@CustomGoogleMapView.onStop()

        /**
         * Removes itself first and then drops the map, markers and shapes. onMapReady is sent
         * before the listener is cleared, and the layout listener is detached before the MapView
         * is destroyed.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            googleMap = null
            mapListener?.onMapReady()
            mapListener = null
            markers.clear()
            shapes.clear()
            this@CustomGoogleMapView.viewTreeObserver.removeOnGlobalLayoutListener(this@CustomGoogleMapView)
            this@CustomGoogleMapView.onDestroy()
        }
    }
}
