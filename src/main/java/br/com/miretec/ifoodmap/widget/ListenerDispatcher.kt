/*
 * Fans each MapEventListener callback from the map delegate out to the host's listeners, in the
 * order they were added. Most methods only forward; onFrameRendered also replays the host's cached
 * settings before notifying and ends the load-time measurement.
 */
package br.com.miretec.ifoodmap.widget

import app.map.LatLng2
import app.map.MapZoom
import map.events.MapEventListener

class ListenerDispatcher(private val map: IFoodMap) :
    MapEventListener {
    override fun onMapLoadStarted() {
        map.listeners.forEach { it.onMapLoadStarted() }
    }

    override fun onMapLoadError(error: Throwable) {
        map.listeners.forEach { it.onMapLoadError(error) }
    }

    override fun onMapIdle() {
        map.listeners.forEach { it.onMapIdle() }
    }

    override fun onMapTapped(coordinates: LatLng2) {
        map.listeners.forEach { it.onMapTapped(coordinates) }
    }

    override fun onMarkerClicked(markerId: String) {
        map.listeners.forEach { it.onMarkerClicked(markerId) }
    }

    override fun onMapRendered() {
        map.listeners.forEach { it.onMapRendered() }
    }

    override fun onMapLongTapped(centerCoordinates: LatLng2) {
        map.listeners.forEach { it.onMapLongTapped(centerCoordinates) }
    }

    override fun onZoomChanged(zoomType: MapZoom) {
        map.listeners.forEach { it.onZoomChanged(zoomType) }
    }

    override fun onFrameRendered(timestamp: Long) {
        // Elapsed time since createMap on the first frame; later frames, once startTime is 0,
        // report 0.
        val renderTime = if (map.startTime > 0) System.currentTimeMillis() - map.startTime else 0L
        // Runs on every frame, before listeners are notified, so they see the cached settings
        // already pushed to the delegate.
        map.applySettings()
        map.listeners.forEach { it.onFrameRendered(renderTime) }
        // Reset only after notifying, so listeners still see the start time during the first
        // callback.
        map.startTime = 0
    }

    override fun onCameraMoveStarted() {
        map.listeners.forEach { it.onCameraMoveStarted() }
    }

    override fun onRenderError(error: Throwable) {
        map.listeners.forEach { it.onRenderError(error) }
    }
}
