/*
 * Holds one postal address, with optional identifiers, text fields for the street and region, and
 * coordinates, and gives it value semantics by hand. equals compares all seventeen constructor
 * properties in declaration order. hashCode folds those same properties into one Int, and toString
 * prints them. hashCode must never read a property that equals ignores, or two equal addresses
 * could hash differently as set members or map keys.
 */
package app.cart

/**
 * Only street, district, city, country and state default to non-null text, and isAccurate defaults
 * to false. Every other property may be null, so a default-constructed address has no id, zip code
 * or coordinates.
 */
class AddressModel(
    val id: Long? = null,
    val locationId: Long? = null,
    val uuid: String? = null,
    val street: String = "",
    val streetNumber: String? = null,
    val complement: String? = null,
    val district: String = "",
    val city: String = "",
    val country: String = "",
    val state: String = "",
    val zipCode: Long? = null,
    val reference: String? = null,
    val alias: String? = null,
    val establishment: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val isAccurate: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check rejects null and every other type, so an AddressModel only ever equals
        // another AddressModel.
        if (other !is AddressModel) return false

        if (id != other.id) return false
        if (locationId != other.locationId) return false
        if (uuid != other.uuid) return false
        if (street != other.street) return false
        if (streetNumber != other.streetNumber) return false
        if (complement != other.complement) return false
        if (district != other.district) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (state != other.state) return false
        if (zipCode != other.zipCode) return false
        if (reference != other.reference) return false
        if (alias != other.alias) return false
        if (establishment != other.establishment) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (isAccurate != other.isAccurate) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next property's hash, with a null
     * property adding 0. Int arithmetic wraps on overflow instead of throwing.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (locationId?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + street.hashCode()
        result = 31 * result + (streetNumber?.hashCode() ?: 0)
        result = 31 * result + (complement?.hashCode() ?: 0)
        result = 31 * result + district.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        result = 31 * result + (reference?.hashCode() ?: 0)
        result = 31 * result + (alias?.hashCode() ?: 0)
        result = 31 * result + (establishment?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        // The Boolean is added last with no multiplier after it, so two addresses that differ only
        // in isAccurate get hashes one apart, such as 31*r and 31*r + 1.
        result = 31 * result + (if (isAccurate) 1 else 0)
        return result
    }

    /**
     * Fields print in declaration order, and absent nullable values appear as null.
     */
    override fun toString(): String {
        return "AddressModel(" +
                "id=$id, " +
                "locationId=$locationId, " +
                "uuid=$uuid, " +
                "street=$street, " +
                "streetNumber=$streetNumber, " +
                "complement=$complement, " +
                "district=$district, " +
                "city=$city, " +
                "country=$country, " +
                "state=$state, " +
                "zipCode=$zipCode, " +
                "reference=$reference, " +
                "alias=$alias, " +
                "establishment=$establishment, " +
                "latitude=$latitude, " +
                "longitude=$longitude, " +
                "isAccurate=$isAccurate)"
    }
}
