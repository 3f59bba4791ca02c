/*
 * Point geometry made of a nullable list of coordinates, with the superclass type fixed to the
 * POINT label.
 */
package br.com.miretec.droppoint.data.webservice.response

import com.squareup.moshi.JsonClass
import app.cart.GeometryType

@JsonClass(generateAdapter = true)
data class GeometryPointResponse(
    val coordinates: List<Double>?
) : GeometryResponse(type = GeometryType.POINT.typeName)
