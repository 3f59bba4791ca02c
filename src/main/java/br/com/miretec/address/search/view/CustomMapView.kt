/*
 * Extends the Maps MapView so that two-finger pinches are handled here rather than by the map.
 * Touch events are counted per finger, and once more than one finger is down they go to a
 * ScaleGestureDetector while the map's own gestures are switched off. The detector's listener
 * turns the scale factor into a camera zoom change. The map reference is captured by wrapping
 * getMapAsync, so gesture toggling and zooming have no effect until the map is ready.
 */
package br.com.miretec.address.search.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.UiSettings
import kotlin.math.ln

class CustomMapView(context: Context, attrs: AttributeSet) : MapView(context, attrs) {

    private var googleMap: GoogleMap? = null
    private var fingerCount: Int = 0
    private val scaleGestureDetector: ScaleGestureDetector by lazy(ScaleDetectorInitializer(this))
    private val handler = Handler()
    var zooming = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Uses the count from before this event: the ACTION_POINTER_DOWN of a second finger still
        // sees 1 and goes to the map, and the moves after it see 2 and go to the detector.
        val multiTouch = isMultiTouch(fingerCount)
        val action = ev.action and MotionEvent.ACTION_MASK
        when (action) {
            MotionEvent.ACTION_DOWN -> fingerCount = 1
            MotionEvent.ACTION_POINTER_DOWN -> fingerCount++
            MotionEvent.ACTION_POINTER_UP -> fingerCount--
            MotionEvent.ACTION_UP -> fingerCount = 0
            MotionEvent.ACTION_MOVE -> zooming = multiTouch
        }
        // With one finger, map gestures come back after 50 ms; with more, any pending re-enable is
        // cancelled and gestures are disabled at once.
        updateGestures(!multiTouch)
        return if(multiTouch) scaleGestureDetector.onTouchEvent(ev) else super.dispatchTouchEvent(ev)
    }

    override fun getMapAsync(callback: OnMapReadyCallback) {
        super.getMapAsync {
            handleMapReady(callback, it)
        }
    }

    private fun handleMapReady(callback: OnMapReadyCallback, map: GoogleMap) {
        googleMap = map
        callback.onMapReady(map)
    }

    private fun updateGestures(enable: Boolean) {
        getMap()?.uiSettings?.run {
            when (enable) {
                true -> handler.postDelayed({ enableGestures() }, 50)
                else -> {
                    handler.removeCallbacksAndMessages(null)
                    setAllGesturesEnabled(false)
                }
            }
        }
    }

    private fun UiSettings.enableGestures() {
        setAllGesturesEnabled(true)
    }

    private fun getMap() = googleMap

    inner class ScaleListener : ScaleGestureDetector.OnScaleGestureListener {
        override fun onScaleBegin(detector: ScaleGestureDetector) = true

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val map = getMap() ?: return true
            val position = map.cameraPosition
            // Zoom changes by the logarithm of the scale factor in base 1.85: a factor of 1.85
            // adds one level, 1/1.85 removes one, and 1 leaves the zoom unchanged.
            val newZoom = position.zoom + (ln(detector.scaleFactor.toDouble()) / ln(1.85))
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position.target, newZoom.toFloat()))
            zooming = true
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) { }
    }

    private fun isMultiTouch(fingers: Int) = fingers > 1
}
