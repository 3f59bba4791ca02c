/*
 * Converts a DropPointModel into its UI model by mapping each feature's properties and geometry.
 * Properties are dispatched on their runtime type to polygon or drop-point UI properties. Geometry
 * is dispatched to point or polygon UI geometry, and any other subtype maps to null. Enums are
 * converted by constant name through valueOf. Coordinate arrays are read as [longitude, latitude]
 * and reordered into LatLng2.
 */
package app.mapper3

import app.cart.DeliveryType
import app.cart.DropPointAddressModel
import app.cart.DropPointModel
import app.cart.DropPointPropertiesModel as DropPointProperties
import app.cart.FeaturesModel
import app.cart.GeometryModel
import app.cart.GeometryPointModel
import app.cart.GeometryPolygonModel
import app.cart.GeometryType as GeometryTypeModel
import app.cart.Identifiable
import app.cart.PolygonPropertiesModel
import app.core.mapping.Mapper
import app.geometry.AddressUiModel
import app.geometry.DropPointPropertiesUiModel
import app.geometry.DropPointType
import app.geometry.DropPointUiModel
import app.geometry.FeaturesUiModel
import app.geometry.GeometryPointUiModel
import app.geometry.GeometryPolygonUiModel
import app.geometry.GeometryType
import app.geometry.GeometryUiModel
import app.geometry.PolygonProperties
import app.geometry.PolygonPropertiesUiModel
import app.map.LatLng2
import util.numeric.toDoubleOrZero

class MerchantMenuMapper : Mapper<DropPointModel, DropPointUiModel> {
    override fun mapFrom(from: DropPointModel): DropPointUiModel {
        // A null feature list stays null rather than becoming empty.
        return DropPointUiModel(type = from.type, features = from.features?.map { it.mapCategory() })
    }

    /**
     * Null properties or geometry stay null, and the feature type is copied unchanged.
     */
    private fun FeaturesModel.mapCategory(): FeaturesUiModel {
        return FeaturesUiModel(
            type = type,
            properties = properties?.mapEntry(),
            geometry = geometry?.mapGeometry()
        )
    }

    /**
     * Identifiable subtypes other than the two handled ones yield null properties, so those
     * properties are dropped instead of causing a failure.
     */
    private fun Identifiable.mapEntry(): PolygonProperties? {
        return when (this) {
            is PolygonPropertiesModel -> mapModifier()
            is DropPointProperties -> mapProduct()
            else -> null
        }
    }

    private fun DropPointProperties.mapProduct(): DropPointPropertiesUiModel {
        return DropPointPropertiesUiModel(
            id = this.id,
            name = this.name,
            type = this.type?.mapType(),
            description = this.description,
            address = this.address?.mapOption()
        )
    }

    private fun DropPointAddressModel.mapOption(): AddressUiModel {
        return AddressUiModel(
            streetNumber = streetNumber,
            address = address,
            complement = complement,
            district = district,
            city = city,
            state = state,
            country = country,
            reference = reference
        )
    }

    private fun PolygonPropertiesModel.mapModifier(): PolygonPropertiesUiModel {
        return PolygonPropertiesUiModel(
            id = id,
            name = name,
            type = type?.mapType(),
        )
    }

    /**
     * valueOf throws IllegalArgumentException when DropPointType has no constant with this
     * DeliveryType's name, so the two enums must keep matching names.
     */
    private fun DeliveryType.mapType(): DropPointType {
        return DropPointType.valueOf(name)
    }

    private fun GeometryModel.mapGeometry(): GeometryUiModel? {
        return when (this) {
            is GeometryPointModel -> this.mapPoint()
            is GeometryPolygonModel -> this.mapPolygon()
            else -> null
        }
    }

    private fun GeometryPointModel.mapPoint(): GeometryPointUiModel {
        return GeometryPointUiModel(
            type = this.type?.mapKind(),
            coordinates = LatLng2(
                latitude = this.coordinates?.getOrNull(1).toDoubleOrZero(),
                longitude = this.coordinates?.getOrNull(0).toDoubleOrZero()
            )
        )
    }

    /**
     * The nesting of the point lists is kept, and only each point is swapped from [longitude,
     * latitude] into LatLng2, using the same index rule as mapPoint.
     */
    private fun GeometryPolygonModel.mapPolygon(): GeometryPolygonUiModel {
        return GeometryPolygonUiModel(
            type = this.type?.mapKind(),
            coordinates = this.coordinates?.map { dots ->
                dots.map { dot ->
                    LatLng2(
                        latitude = dot.getOrNull(1).toDoubleOrZero(),
                        longitude = dot.getOrNull(0).toDoubleOrZero()
                    )
                }
            }
        )
    }

    /**
     * This uses the same name-based conversion as mapType, so GeometryType must contain every
     * constant name of the cart geometry type.
     */
    private fun GeometryTypeModel.mapKind(): GeometryType {
        return GeometryType.valueOf(this.name)
    }
}
