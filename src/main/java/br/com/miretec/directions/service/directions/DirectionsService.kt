/*
 * Asks the providers in constructor order for a route between two coordinates and returns the
 * first non-empty answer.
 */
package br.com.miretec.directions.service.directions

import android.support.annotation.WorkerThread
import br.com.miretec.directions.model.Coordinate
import br.com.miretec.directions.model.RouteLeg
import br.com.miretec.directions.service.directions.provider.DirectionsApiProvider

class DirectionsService(vararg providers: DirectionsApiProvider) {

    private val providersList: List<DirectionsApiProvider> = providers.asList()

    @WorkerThread
    fun getRoute(start: Coordinate, end: Coordinate): List<RouteLeg> {
        var result: List<RouteLeg> = emptyList()

        for (provider in providersList){
            result = provider.executeRequest(start, end)
            if (result.isNotEmpty()) {
                break
            }
        }

        // If no provider returns a non-empty list, or none was given, the result is an empty list.
        return result
    }
}
