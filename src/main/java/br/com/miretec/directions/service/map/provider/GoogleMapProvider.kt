/*
 * Drives a Google map behind the MapProvider contract. It obtains the GoogleMap asynchronously,
 * either from a newly added SupportMapFragment or from an existing MapView, then places markers,
 * moves the camera and animates markers along routes. googleMap stays null until the async
 * callback fires. Until then, marker and camera calls do nothing and addMarkerInPosition returns
 * null. lastCoordinates holds the last camera target, so a repeated identical request is skipped.
 */
package br.com.miretec.directions.service.map.provider

import android.graphics.Bitmap
import br.com.miretec.directions.contentEquals
import br.com.miretec.directions.model.Coordinate
import br.com.miretec.directions.model.GoogleMapFragment
import br.com.miretec.directions.model.GoogleMapView
import br.com.miretec.directions.model.MapObject
import br.com.miretec.directions.model.RouteLeg
import br.com.miretec.directions.model.toLatLng
import br.com.miretec.directions.service.map.toolkit.MapMarkerAnimation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMapProvider private constructor(private val listener: MapMarkerAnimation.Listener) : MapProvider<Marker> {

    private var googleMap: GoogleMap? = null
    private var lastCoordinates: List<Coordinate> = emptyList()

    private fun initializeMapFragment(googleMapFragment: GoogleMapFragment, init: () -> Unit) {
        // Each call adds a fresh fragment into the container given by layoutId.
        val mapFragment = SupportMapFragment.newInstance()
        googleMapFragment.fragmentManager.beginTransaction()
            .add(googleMapFragment.layoutId, mapFragment)
            .commit()

        mapFragment.getMapAsync { googleMap ->
            this.googleMap = googleMap
            // init runs only once the map is ready and googleMap has been set.
            init()
        }
    }

    private fun initializeMapView(googleMapView: GoogleMapView, init: () -> Unit) {
        googleMapView.mapView.getMapAsync { googleMap ->
            this.googleMap = googleMap
            init()
        }
    }

    override fun initMap(mapObject: MapObject, init: () -> Unit) {
        if (mapObject is GoogleMapFragment) {
            // Any other MapObject type is ignored, and init is then never called.
            initializeMapFragment(mapObject, init)
        } else if (mapObject is GoogleMapView) {
            initializeMapView(mapObject, init)
        }
    }

    /**
     * Only a MapView is re-bound; for other objects the current googleMap is kept, and no init
     * callback is run.
     */
    override fun recycleMap(mapObject: MapObject) {
        (mapObject as? GoogleMapView)?.mapView?.getMapAsync { googleMap ->
            this.googleMap = googleMap
        }
    }

    override fun addMarkerInPosition(coordinate: Coordinate, bitmap: Bitmap?): Marker? {
        return googleMap?.addMarker(
            MarkerOptions()
                .position(LatLng(coordinate.latitude, coordinate.longitude))
                .anchor(CENTER_ANCHOR, CENTER_ANCHOR)
                .icon(bitmapDescriptor(bitmap))
        )
    }

    override fun animateCameraInBounds(coordinates: List<Coordinate>, forceUpdate: Boolean, animate: Boolean) {
        // Skips all camera work when the list matches the previous one, unless forceUpdate is set.
        if (lastCoordinates.contentEquals(coordinates) && !forceUpdate) {
            return
        }
        lastCoordinates = coordinates

        val latLngBuilder = LatLngBounds.builder()
        coordinates.forEach { data -> data?.let { latLngBuilder.include(LatLng(it.latitude, it.longitude)) } }

        try {
            // LatLngBounds.builder() throws when nothing was included, so an empty list fails here,
            // inside the try.
            val latLngBounds = latLngBuilder.build()

            // A single coordinate gets a fixed zoom of 15 centred on it, because bounds around one
            // point have no extent. Two or more coordinates are fitted into their bounds with 80
            // px of padding.
            if (animate) {
                googleMap?.animateCamera(
                        if (coordinates.size == 1) CameraUpdateFactory.newLatLngZoom(coordinates.first()!!.toLatLng(), 15f)
                        else CameraUpdateFactory.newLatLngBounds(
                                latLngBounds,
                                DEFAULT_MAP_PADDING
                        )
                )
            } else {
                googleMap?.moveCamera(
                        if (coordinates.size == 1) CameraUpdateFactory.newLatLngZoom(coordinates.first()!!.toLatLng(), 15f)
                        else CameraUpdateFactory.newLatLngBounds(
                                latLngBounds,
                                DEFAULT_MAP_PADDING
                        )
                )
            }
        } catch (exception: Exception) {
            // There isn't much we can do
            lastCoordinates = emptyList()
        }
    }

    override fun animateMarkerInRoute(marker: Marker?, route: List<RouteLeg>) {
        // A new MapMarkerAnimation is created per call; a null marker, as returned before the map
        // is ready, means no animation.
        marker?.let { MapMarkerAnimation(it, listener).animateMarkerInRoute(route) }
    }

    private fun bitmapDescriptor(bitmap: Bitmap?): BitmapDescriptor
            = if (bitmap != null) BitmapDescriptorFactory.fromBitmap(bitmap) else BitmapDescriptorFactory.defaultMarker()

    companion object {
        private const val DEFAULT_MAP_PADDING = 80
        // Anchors the icon at its centre on both axes, so it sits exactly on the coordinate.
        private const val CENTER_ANCHOR = 0.5f

        fun newInstance(listener: MapMarkerAnimation.Listener)
                = GoogleMapProvider(listener)
    }
}
