/*
 * Shows a map with up to two markers, one for the restaurant and one for the user, and frames the
 * camera on them. initialize must be called first: it stores both locations and starts creating
 * the map. Once the map is ready, refreshMap places the markers and fits the view to them. Marker
 * ids returned by the map are kept, so a later position change moves the existing marker instead
 * of adding another.
 */
package br.com.miretec.save.money.presentation.custom

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LifecycleOwner
import app.map.LatLng2
import app.map.MapAnchor
import app.map.Marker2
import databinding.MapViewBinding
import resources.R
import map.view.MapViewProvider

class SaveMoneyMap @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defaultStyle: Int = 0
) : LinearLayout(context, attributeSet, defaultStyle) {

    /**
     * Kept so that refreshMap, which runs from the map-ready callback, can place the markers after
     * initialize has returned.
     */
    private var restaurantLocation: LatLng2? = null
    private var userLocation: LatLng2? = null

    /**
     * Null until createMarker returns an id, and set back to null when createMarker gets no
     * location or no icon.
     */
    private var restaurantMarkerId: String? = null
    private var userMarkerId: String? = null

    private val binding = MapViewBinding.inflate(LayoutInflater.from(context), this, true)

    private fun refreshMap() {
        binding.mapView.applySettings()

        setRestaurantLocation(restaurantLocation)
        setUserLocation(userLocation)

        fitBounds()
    }

    private fun fitBounds() {
        // listOfNotNull drops a marker that was never created, so with one location the view fits
        // that single marker.
        binding.mapView.selectMarkers(
            markerIds = listOfNotNull(restaurantMarkerId, userMarkerId),
            animated = false
        )
    }

    // Moves the existing marker when there is one, otherwise creates it.
    private fun setRestaurantLocation(location: LatLng2?) {
        // Moving needs both a stored id and a non-null location. A null location falls through,
        // createMarker returns null, and the stored id is cleared.
        restaurantMarkerId?.let { markerId ->
            location?.let {
                binding.mapView.updateMarkerPosition(markerId, location, false)
                fitBounds()
                return
            }
        }

        val marker = ContextCompat.getDrawable(context, R.drawable.restaurant_location_marker)?.toBitmap()
        this.restaurantMarkerId = createMarker(position = location, icon = marker)
    }

    private fun setUserLocation(location: LatLng2?) {
        userMarkerId?.let { markerId ->
            location?.let {
                binding.mapView.updateMarkerPosition(markerId, location, false)
                fitBounds()
                return
            }
        }

        val marker = ContextCompat.getDrawable(context, R.drawable.delivery_location_marker)?.toBitmap()
        this.userMarkerId = createMarker(position = location, icon = marker)
    }

    fun createMarker(
        position: LatLng2?,
        icon: Bitmap?
    ): String? {
        // If either value is missing, no marker is added and the caller stores null as its id.
        return if (position != null && icon != null) {
            binding.mapView.getMarkerId(
                Marker2(
                    iconDescriptor = icon,
                    position = position,
                    anchor = MapAnchor(1f, 0.5f)
                )
            )
        } else {
            null
        }
    }

    fun initialize(
        lifecycleOwner: LifecycleOwner,
        restaurantLocation: LatLng2?,
        userLocation: LatLng2?,
        mapFactory: MapViewProvider
    ) {
        this.restaurantLocation = restaurantLocation
        this.userLocation = userLocation
        // The listener is registered before createMap starts the map, so it is in place when the
        // map reports ready.
        binding.mapView.setOnMapReadyListeners { refreshMap() }
        binding.mapView.createMap(lifecycleOwner, mapFactory)
    }
}
