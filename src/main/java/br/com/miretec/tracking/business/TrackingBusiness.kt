/*
 * Contract for getting the route legs between two coordinates, either of which may be null,
 * through LiveData.
 */
package br.com.miretec.tracking.business

import android.arch.lifecycle.LiveData
import br.com.miretec.directions.model.Coordinate
import br.com.miretec.directions.model.RouteLeg

interface TrackingBusiness {

    fun getRoute(start: Coordinate?, end: Coordinate?): LiveData<List<RouteLeg>>
}
