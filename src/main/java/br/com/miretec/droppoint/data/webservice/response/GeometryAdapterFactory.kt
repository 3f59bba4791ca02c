/*
 * Builds a Moshi factory that decodes GeometryResponse by reading its "type" key and choosing
 * GeometryPolygonResponse or GeometryPointResponse, whichever label matches. No default subtype is
 * set.
 */
package br.com.miretec.droppoint.data.webservice.response

import com.squareup.moshi.JsonAdapter
import app.cart.GeometryType
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

object GeometryAdapterFactory {
    fun get(): JsonAdapter.Factory {
        return PolymorphicJsonAdapterFactory.of(GeometryResponse::class.java, "type")
            .withSubtype(GeometryPolygonResponse::class.java, GeometryType.POLYGON.typeName)
            .withSubtype(GeometryPointResponse::class.java, GeometryType.POINT.typeName)
    }
}
