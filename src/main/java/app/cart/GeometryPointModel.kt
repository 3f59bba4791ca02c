/*
 * Models a point geometry as an optional geometry type plus an optional coordinate list, compared
 * by value.
 */
package app.cart

class GeometryPointModel(
    override val type: GeometryType?,
    coordinates: List<Double>?
) : GeometryModel {
    /**
     * Only this class can reassign the list. Because equals and hashCode read it, changing it
     * while the point is a hash set member or map key would strand that entry.
     */
    var coordinates: List<Double>? = coordinates
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeometryPointModel) return false

        if (type != other.type) return false
        if (coordinates != other.coordinates) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (coordinates?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GeometryPointModel(" +
                "type=$type, " +
                "coordinates=$coordinates)"
    }
}
