package br.com.miretec.directions.model

import com.google.android.gms.maps.MapView

/**
 * Wrapper of the GoogleMap View
 */

class GoogleMapView(val mapView: MapView) : MapObject
