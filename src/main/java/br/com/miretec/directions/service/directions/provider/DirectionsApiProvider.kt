/*
 * Blocking route lookup between two coordinates; an empty result makes DirectionsService try the
 * next provider.
 */
package br.com.miretec.directions.service.directions.provider

import android.support.annotation.WorkerThread
import br.com.miretec.directions.model.Coordinate
import br.com.miretec.directions.model.RouteLeg

interface DirectionsApiProvider {
    @WorkerThread
    fun executeRequest(start: Coordinate, end: Coordinate): List<RouteLeg>
}
