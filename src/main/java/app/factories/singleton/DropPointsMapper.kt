/*
 * Converts a drop-point web response into app models. mapFrom copies the type and passes the
 * feature list to toFeatures, which builds each feature from its properties and geometry through
 * toProperties and toGeometry, and for drop points through toAddress. Nulls pass through: a null
 * list, address or geometry, or an unrecognized property type, yields null instead of failing.
 */
package app.factories.singleton

import app.cart.DeliveryType
import app.cart.DropPointAddressModel
import app.cart.DropPointModel
import app.cart.DropPointPropertiesModel
import app.cart.FeaturesModel
import app.cart.GeometryModel
import app.cart.GeometryPointModel
import app.cart.GeometryPolygonModel
import app.cart.GeometryType
import app.cart.Identifiable
import app.cart.PolygonPropertiesModel
import app.core.mapping.Mapper

import br.com.miretec.droppoint.data.webservice.response.AddressResponse
import br.com.miretec.droppoint.data.webservice.response.DropPointsResponse
import br.com.miretec.droppoint.data.webservice.response.FeaturesResponse
import br.com.miretec.droppoint.data.webservice.response.GeometryPointResponse
import br.com.miretec.droppoint.data.webservice.response.GeometryPolygonResponse
import br.com.miretec.droppoint.data.webservice.response.GeometryResponse
import br.com.miretec.droppoint.data.webservice.response.PropertiesResponse

class DropPointsMapper : Mapper<DropPointsResponse, DropPointModel> {

    private fun toAddress(addressResponse: AddressResponse?): DropPointAddressModel? = addressResponse?.let {
        DropPointAddressModel(
            streetNumber = it.streetNumber,
            address = it.address,
            complement = it.complement,
            district = it.district,
            city = it.city,
            state = it.state,
            country = it.country,
            reference = it.reference
        )
    }

    private fun toFeatures(features: List<FeaturesResponse>?): List<FeaturesModel>? = features?.map {
        FeaturesModel(
            type = it.type,
            properties = toProperties(it.properties),
            geometry = toGeometry(it.geometry)
        )
    }

    /**
     * Picks the model by the geometry's runtime subtype and passes coordinates through unchanged;
     * null or any other GeometryResponse subtype maps to null.
     */
    private fun toGeometry(geometry: GeometryResponse?): GeometryModel? = when (geometry) {
        is GeometryPolygonResponse -> GeometryPolygonModel(GeometryType.POLYGON, geometry.coordinates)
        is GeometryPointResponse -> GeometryPointModel(GeometryType.POINT, geometry.coordinates)
        else -> null
    }

    /**
     * Chooses the model by comparing the type string with DeliveryType enum names: DROP_POINT also
     * gets description and address, PLACE gets only id and name, and any other string gives null.
     */
    private fun toProperties(properties: PropertiesResponse?): Identifiable? = when {
        // The safe call makes a null properties fail both comparisons, so the branches only run
        // for non-null properties.
        properties?.type == DeliveryType.DROP_POINT.name -> DropPointPropertiesModel(
            id = properties.id,
            name = properties.name,
            type = DeliveryType.DROP_POINT,
            description = properties.description,
            address = toAddress(properties.address)
        )
        properties?.type == DeliveryType.PLACE.name -> PolygonPropertiesModel(
            id = properties.id,
            name = properties.name,
            type = DeliveryType.PLACE
        )
        else -> null
    }

    override fun mapFrom(from: DropPointsResponse): DropPointModel = DropPointModel(
        type = from.type,
        features = toFeatures(from.features)
    )
}
