/*
 * Fetches the route legs between two coordinates as LiveData. The directions lookup is skipped
 * when either end is missing or the two are too close together. Otherwise the lookup runs on
 * appExecutors.networkIO.
 */
package br.com.miretec.tracking.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.directions.model.Coordinate
import br.com.miretec.directions.model.RouteLeg
import br.com.miretec.directions.model.distanceTo
import br.com.miretec.directions.service.directions.DirectionsService
import javax.inject.Inject

class AppTrackingBusiness @Inject constructor(private val appExecutors: AppExecutors,
                                              private val directionsService: DirectionsService) : TrackingBusiness {

    override fun getRoute(start: Coordinate?, end: Coordinate?): LiveData<List<RouteLeg>> {
        val liveData = MutableLiveData<List<RouteLeg>>()
        // A null end, or ends closer than MINIMUM_DISTANCE_BETWEEN_LOCATIONS, posts an empty list
        // at once, so observers still get a value without a network call.
        if (start == null || end == null || start.distanceTo(end) < MINIMUM_DISTANCE_BETWEEN_LOCATIONS) {
            liveData.postValue(emptyList())
        } else {
            appExecutors.networkIO {
                val route = directionsService.getRoute(start, end)
                // postValue may be called off the main thread, and observers receive the route on
                // the main thread.
                liveData.postValue(route)
            }
        }
        // This returns before the route arrives, so callers must observe the LiveData.
        return liveData
    }

    companion object {
        private const val MINIMUM_DISTANCE_BETWEEN_LOCATIONS = 20.0f
    }
}
