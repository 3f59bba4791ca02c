/*
 * Holds one address, serializable by Moshi through a generated adapter and by Java serialization,
 * with helpers that derive related values from it. Equality of address content, conversion to
 * AddressRequestResultEntity and the ordering contract all work from the same fields. The uuid and
 * updatedAt fields take part in none of the comparisons.
 */
package br.com.miretec.database.entity.address

import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Date

@JsonClass(generateAdapter = true)
data class AddressEntity(
    val uuid: String? = null,
    val addressId: Long? = null,
    val locationId: Long? = null,
    val street: String,
    val district: String,
    val city: String,
    val state: String,
    val country: String? = null,
    val zipCode: Long?,
    val latitude: Double?,
    val longitude: Double?,
    val streetNumber: String? = null,
    val reference: String? = null,
    val complement: String? = null,
    val alias: String? = null,
    val establishment: String? = null,
    val favorite: Boolean,
    val requireComplement: Boolean = false,
    val accurate: Boolean = true,
    val accountEmail: String? = null,
    val id: Long? = null,
    val updatedAt: Date = Date()
) : Serializable, Comparable<AddressEntity> {

    // Compares the address fields only, ignoring uuid, addressId, id and updatedAt.
    fun hasSameAddressAttributes(other: Any?): Boolean {
        return when {
            this === other -> true
            // A null other yields a null javaClass, so it lands here and returns false; the exact
            // class check is enough because a data class cannot be subclassed.
            other?.javaClass != AddressEntity::class.java -> false
            else -> {
                val that = other as AddressEntity
                this.locationId == that.locationId &&
                    this.street == that.street &&
                    this.district == that.district &&
                    this.city == that.city &&
                    this.state == that.state &&
                    this.country == that.country &&
                    this.zipCode == that.zipCode &&
                    this.latitude == that.latitude &&
                    this.longitude == that.longitude &&
                    this.streetNumber == that.streetNumber &&
                    this.reference == that.reference &&
                    this.complement == that.complement &&
                    this.alias == that.alias &&
                    this.establishment == that.establishment &&
                    this.favorite == that.favorite &&
                    this.requireComplement == that.requireComplement &&
                    this.accurate == that.accurate &&
                    this.accountEmail == that.accountEmail
            }
        }
    }

    /**
     * Arguments go by position, so their order must match that constructor's parameters; uuid and
     * updatedAt are not carried over.
     */
    fun toAddressRequestResultEntity(): AddressRequestResultEntity {
        return AddressRequestResultEntity(
            addressId,
            locationId,
            street,
            district,
            city,
            state,
            country,
            zipCode,
            latitude,
            longitude,
            streetNumber,
            reference,
            complement,
            alias,
            establishment,
            favorite,
            requireComplement,
            accurate,
            accountEmail,
            id
        )
    }

    override operator fun compareTo(other: AddressEntity): Int {
        // The result is only 0 or 1: 0 when complement, streetNumber and locationId are all equal,
        // 1 for any other difference.
        return if (this.complement == other.complement && streetNumber == other.streetNumber && locationId == other.locationId) {
            0
        } else 1
    }

    fun changeStateAndCity(state: String?, city: String?): AddressEntity {
        // Null inputs become empty strings because city and state are non-null.
        return copy(city = city ?: "", state = state ?: "")
    }

    /**
     * Left-pads to eight digits, so a zipCode of 1310100 gives "01310100".
     */
    fun formattedZipCode() = zipCode.toString().padStart(8, '0')

    /**
     * The check is exact and case-sensitive, and a null alias gives false; the same holds for
     * isWork.
     */
    fun isHome() = alias == HOME_ALIAS

    fun isWork() = alias == WORK_ALIAS

    companion object {
        const val HOME_ALIAS = "Casa"
        const val WORK_ALIAS = "Trabalho"
    }
}
