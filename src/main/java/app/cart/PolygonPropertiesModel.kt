/*
 * Describes a delivery polygon by nullable id, name and delivery type, and meets Identifiable
 * through the overridden id.
 */
package app.cart

class PolygonPropertiesModel(
    override val id: String?,
    val name: String?,
    val type: DeliveryType?
) : Identifiable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PolygonPropertiesModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Two instances whose properties are all null compare equal, and both hash to 0, since 31*0 +
     * 0 stays 0 at each step.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PolygonPropertiesModel(" +
                "id=$id, " +
                "name=$name, " +
                "type=$type)"
    }
}
