/*
 * Hosts a map view created at runtime inside a FrameLayout and exposes it through MapControl,
 * forwarding map calls to that delegate. Settings made before the delegate exists are kept in
 * local flags, and the ListenerDispatcher replays them through applySettings whenever a frame is
 * rendered. Callers register listeners, then call createMap, which attaches the view and routes
 * map events through the dispatcher to the listeners list. Detaching from the window drops the
 * delegate and all listeners, so createMap can run again.
 */
package br.com.miretec.ifoodmap.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.map.LatLng2
import app.map.LatLngInterpolator
import app.map.MapControl
import app.map.MapZoom
import app.map.Marker2
import app.map.Shape
import map.events.MapEventListener
import map.view.MapViewProvider

class IFoodMap(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), MapControl {

    /**
     * Null until createMap attaches a view and again after detach; while null, setters only update
     * the cached flags, marker and camera calls are dropped and id lookups return null.
     */
    private var mapDelegate: MapControl? = null
    private val dispatcher: ListenerDispatcher = ListenerDispatcher(this)
    /**
     * Set by createMap and reset to 0 by the dispatcher after a rendered frame; 0 means no load
     * time is being measured.
     */
    internal var startTime: Long = 0L

    internal val listeners = mutableListOf<MapEventListener>()

    /**
     * All cached flags start false, so a replay before any setter call pushes false for each one,
     * which disables zoom, for example.
     */
    private var zoomEnabled = false
    private var dragEnabled = false
    private var rotateEnabled = false
    private var resetLocationButtonEnabled = false
    private var zoomControlsVisible = false
    private var compassVisible = false
    private var oneFingerZoomEnabled = false
    private var routingToolbarVisible = false
    private var indoorLevelPicker = false

    fun isCompassVisible(): Boolean {
        return compassVisible
    }

    fun isDragEnabled(): Boolean {
        return dragEnabled
    }

    fun isResetLocationButtonEnabled() = resetLocationButtonEnabled

    fun isRotateEnabled(): Boolean {
        return rotateEnabled
    }

    fun isRoutingToolbarVisible(): Boolean {
        return routingToolbarVisible
    }

    fun isZoomControlsVisible(): Boolean {
        return zoomControlsVisible
    }

    fun isZoomEnabled(): Boolean {
        return zoomEnabled
    }

    private fun attachMap(mapFragment: MapControl?) {
        if (mapFragment == null) return
        // A non-View result is ignored without setting the delegate or reporting anything, so
        // createMap can be called again.
        if (mapFragment is View) {
            val childCount = childCount
            // Removes any previous children from the last index down, so removals don't shift
            // indices still to be visited.
            for (i in childCount - 1 downTo 0) removeViewAt(i)

            mapDelegate = mapFragment
            addView(mapFragment, MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.MATCH_PARENT)
            // Hands the dispatcher to the delegate, then tells the listeners registered so far
            // that loading has started; listeners added later miss this event.
            mapFragment.moveCamera(dispatcher)
            dispatcher.onMapLoadStarted()
        }
    }

    // Pushes the settings cached before the map was ready to the map.
    internal fun applySettings() {
        // Zoom goes first: with zoom disabled it forces the zoom controls flag to false before
        // that flag is replayed below.
        setZoomEnabled(isZoomEnabled())
        setDragEnabled(isDragEnabled())
        setRotateEnabled(isRotateEnabled())
        setCompassVisible(isCompassVisible())
        setResetLocationButtonEnabled(isResetLocationButtonEnabled())
        setZoomControlsVisible(isZoomControlsVisible())
        setRoutingToolbarVisible(isRoutingToolbarVisible())
        setIndoorLevelPicker(getIndoorLevelPicker())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (mapDelegate as? View)?.let(::removeView)
        mapDelegate = null
        listeners.clear()
    }

    fun createMap(lifecycleOwner: LifecycleOwner, mapFactory: MapViewProvider) {
        // Only one delegate at a time; a second call is ignored until detach clears it.
        if (mapDelegate != null) return

        startTime = System.currentTimeMillis()

        // Any throwable from the provider or from attaching leaves no delegate and is reported to
        // listeners as a load error instead of propagating.
        try {
            attachMap(mapFactory.create(context, lifecycleOwner))
        } catch (e: Throwable) {
            mapDelegate = null
            dispatcher.onMapLoadError(e)
        }
    }

    override fun setCompassVisible(value: Boolean) {
        compassVisible = value
        mapDelegate?.setCompassVisible(value)
    }

    override fun setDragEnabled(value: Boolean) {
        dragEnabled = value
        mapDelegate?.setDragEnabled(value)
    }

    override fun setIndoorLevelPicker(value: Boolean) {
        indoorLevelPicker = value
        mapDelegate?.setIndoorLevelPicker(value)
    }

    /**
     * Each call appends another listener rather than replacing earlier ones.
     */
    fun setOnMapErrorListeners(block: (Throwable) -> Unit) {
        addListener(MapErrorListener(block))
    }

    /**
     * Each call appends another listener, and its block runs on every rendered frame, not only the
     * first.
     */
    fun setOnMapReadyListeners(block: (Long) -> Unit) {
        addListener(MapReadyListener(block))
    }

    override fun setOneFingerZoomEnabled(value: Boolean) {
        oneFingerZoomEnabled = value
        mapDelegate?.setOneFingerZoomEnabled(value)
    }

    override fun setResetLocationButtonEnabled(value: Boolean) {
        resetLocationButtonEnabled = value
        mapDelegate?.setResetLocationButtonEnabled(value)
    }

    override fun setRotateEnabled(value: Boolean) {
        rotateEnabled = value
        mapDelegate?.setRotateEnabled(value)
    }

    override fun setRoutingToolbarVisible(value: Boolean) {
        routingToolbarVisible = value
        mapDelegate?.setRoutingToolbarVisible(value)
    }

    override fun setZoomControlsVisible(value: Boolean) {
        zoomControlsVisible = value
        mapDelegate?.setZoomControlsVisible(value)
    }

    /**
     * Disabling zoom also turns off the zoom controls and one-finger zoom; enabling it again
     * restores neither, so controls set visible, then zoom off and on, stay hidden.
     */
    override fun setZoomEnabled(value: Boolean) {
        zoomEnabled = value
        mapDelegate?.setZoomEnabled(value)

        if (!value) {
            setZoomControlsVisible(false)
            setOneFingerZoomEnabled(false)
        }

    }

    override fun addMarker2(markerId: String, newMarkerOptions: Marker2, animated: Boolean) {
        mapDelegate?.addMarker2(markerId, newMarkerOptions, animated)
    }

    override fun updateMarkerPosition(
        markerId: String,
        position: LatLng2,
        animated: Boolean,
        duration: Long,
        listener: Animator.AnimatorListener?,
        interpolator: LatLngInterpolator
    ) {
        mapDelegate?.updateMarkerPosition(markerId, position, animated, duration, listener, interpolator)
    }

    override fun clear2() {
        mapDelegate?.clear2()
    }

    fun getIndoorLevelPicker(): Boolean {
        return indoorLevelPicker
    }

    override fun getMarkerId(marker: Marker2): String? {
        return mapDelegate?.getMarkerId(marker)
    }

    override fun getShapeId(shape: Shape): String? {
        return mapDelegate?.getShapeId(shape)
    }

    override fun moveCamera(listener: MapEventListener) {
        // no-op
    }

    override fun selectMarkers(markerIds: List<String>, animated: Boolean) {
        mapDelegate?.selectMarkers(markerIds, animated)
    }

    override fun updateCamera(zoom: MapZoom, animated: Boolean) {
        mapDelegate?.updateCamera(zoom, animated)
    }

    fun addListener(listener: MapEventListener) {
        listeners.add(listener)
    }

    /**
     * Adapts a lambda to onRenderError only; load errors from createMap arrive through
     * onMapLoadError and don't reach it.
     */
    class MapErrorListener(private val block: (Throwable) -> Unit) : MapEventListener {
        override fun onRenderError(error: Throwable) = block(error)
    }

    class MapReadyListener(private val block: (Long) -> Unit) : MapEventListener {
        override fun onFrameRendered(timestamp: Long) = block(timestamp)
    }

}
