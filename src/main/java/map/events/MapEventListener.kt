package map.events

import app.map.LatLng2
import app.map.MapZoom

/**
 * An interface to listen for map callbacks.
 */
interface MapEventListener {

    /**
     * Triggered when the map starts loading
     */
    fun onMapLoadStarted() {

    }

    /**
     * Triggered when the map fails to load
     */
    fun onMapLoadError(error: Throwable) {

    }

    /**
     * Triggered when the map is idle
     */
    fun onMapIdle() {

    }

    /**
     * This callback is triggered when user taps the map coordinates
     */
    fun onMapTapped(coordinates: LatLng2) {

    }

    /**
     * Triggered when the map is ready to be displayed
     */
    fun onMapReady() {

    }

    /**
     * This callback is triggered when user taps a marker
     */
    fun onMarkerClicked(markerId: String) {

    }

    /**
     * Triggered when the map has been rendered
     */
    fun onMapRendered() {

    }

    /**
     * This callback is triggered when user long taps the map coordinates
     */
    fun onMapLongTapped(centerCoordinates: LatLng2) {

    }

    /**
     * This callback is triggered when map's zoom changes
     */
    fun onZoomChanged(zoomType: MapZoom) {

    }

    /**
     * This callback is triggered when map's camera starts its movement
     */
    fun onCameraMoveStarted() {

    }

    /**
     * This callback is triggered for every frame rendered by the map.
     */
    fun onFrameRendered(frameTime: Long) {

    }

    /**
     * Triggered when rendering fails
     */
    fun onRenderError(error: Throwable) {

    }
}
