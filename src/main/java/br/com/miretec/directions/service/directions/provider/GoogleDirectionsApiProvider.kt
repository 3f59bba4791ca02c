/*
 * Fetches a bicycling route from the Google Directions API and flattens it into one list of
 * RouteLeg, with one entry per step of every leg of every returned route. The API key is read
 * once, at construction, from the application's manifest meta-data. It builds a GeoApiContext that
 * every request shares. Any exception from the request is logged and turned into an empty list, so
 * DirectionsService moves on to its next provider.
 */
package br.com.miretec.directions.service.directions.provider

import android.app.Application
import android.content.pm.PackageManager
import android.support.annotation.WorkerThread
import br.com.miretec.directions.model.Coordinate
import br.com.miretec.directions.model.RouteLeg
import br.com.miretec.directions.model.toRouteLeg
import br.com.miretec.logger.Logger
import com.google.maps.DirectionsApi
import com.google.maps.GeoApiContext
import com.google.maps.model.DirectionsStep
import com.google.maps.model.LatLng
import com.google.maps.model.TravelMode
import java.time.Instant

class GoogleDirectionsApiProvider(application: Application) : DirectionsApiProvider {

    private val geoApiContext: GeoApiContext = let {
        val key = application.packageManager
                .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
                .metaData.getString(API_META_DATA_KEY)

        GeoApiContext.Builder()
                .apiKey(key)
                .build()
    }

    /**
     * Evaluated for each request, so the departure is the moment of the call, not of construction.
     */
    private fun departureTime(): Instant = Instant.now()

    @WorkerThread
    override fun executeRequest(start: Coordinate, end: Coordinate): List<RouteLeg> = try {
        DirectionsApi.newRequest(geoApiContext)
                .mode(TravelMode.BICYCLING)
                .origin(convertParameter(start))
                .destination(convertParameter(end))
                .departureTime(departureTime())
                .await()
                .routes
                ?.asList()
                ?.flatMap { it.legs.toList() }
                ?.flatMap { it.steps.asList() }
                ?.map { convertReturn(it) }
                ?: emptyList()
    } catch (e: Exception) {
        Logger.logException(e)
        emptyList()
    }

    private fun convertReturn(dataType: DirectionsStep)
            = dataType.toRouteLeg()

    private fun convertParameter(coordinate: Coordinate): LatLng
            = LatLng(coordinate.latitude, coordinate.longitude)

    companion object {
        private const val API_META_DATA_KEY = "com.google.android.geo.API_KEY"
    }
}
