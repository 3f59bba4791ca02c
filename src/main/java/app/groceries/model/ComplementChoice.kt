/*
 * Describes one selectable option of a menu-item complement: its code, text, price, optional extra
 * charge and image. It is a plain holder whose equality, hashing and string form cover all eight
 * fields, so any difference in any field makes two choices unequal.
 */
package app.groceries.model

import java.math.BigDecimal

class ComplementChoice(
    val code: String,
    val description: String,
    val details: String?,
    val unitPrice: BigDecimal,
    val availability: String?,
    val enabled: Boolean?,
    val addition: BigDecimal?,
    var logoUrl: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComplementChoice) return false

        if (code != other.code) return false
        if (description != other.description) return false
        if (details != other.details) return false
        // BigDecimal equality is scale-sensitive: 1.0 and 1.00 compare unequal here, and their
        // hashCodes differ too.
        if (unitPrice != other.unitPrice) return false
        if (availability != other.availability) return false
        if (enabled != other.enabled) return false
        if (addition != other.addition) return false
        if (logoUrl != other.logoUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + description.hashCode()
        // A null field adds 0 to the running hash, so null and a value hashing to 0 collide,
        // though equals still tells them apart.
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + unitPrice.hashCode()
        result = 31 * result + (availability?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (addition?.hashCode() ?: 0)
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MenuItemComplementChoiceModel(code=$code, description=$description, details=$details, unitPrice=$unitPrice, availability=$availability, enabled=$enabled, addition=$addition, logoUrl=$logoUrl)"
    }
}
