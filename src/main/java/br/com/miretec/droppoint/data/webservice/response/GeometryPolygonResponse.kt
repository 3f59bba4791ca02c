/*
 * Holds a polygon's nested coordinate arrays, tagged with GeometryType.POLYGON's type name.
 */
package br.com.miretec.droppoint.data.webservice.response

import app.cart.GeometryType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GeometryPolygonResponse(
    val coordinates: List<List<List<Double>>>?,
) : GeometryResponse(GeometryType.POLYGON.typeName)
