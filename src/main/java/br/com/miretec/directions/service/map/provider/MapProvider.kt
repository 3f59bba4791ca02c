/*
 * Map abstraction generic in its marker type, letting callers place markers, animate them along
 * RouteLeg lists and frame coordinates through one interface.
 */
package br.com.miretec.directions.service.map.provider

import android.graphics.Bitmap
import br.com.miretec.directions.model.Coordinate
import br.com.miretec.directions.model.MapObject
import br.com.miretec.directions.model.RouteLeg

interface MapProvider<MapMarkerType> {

    fun initMap(mapObject: MapObject, init: () -> Unit)

    fun recycleMap(googleMapView: MapObject)

    fun addMarkerInPosition(coordinate: Coordinate, bitmap: Bitmap?): MapMarkerType?

    fun animateMarkerInRoute(marker: MapMarkerType?, route: List<RouteLeg>)

    fun animateCameraInBounds(coordinates: List<Coordinate>, forceUpdate: Boolean, animate: Boolean)
}
