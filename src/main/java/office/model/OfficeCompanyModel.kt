/*
 * Holds a company's id and name, with equality, hash and text form built from both fields.
 */
package office.model

class OfficeCompanyModel(
    val id: String,
    val name: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfficeCompanyModel) return false
        if (id != other.id) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Combining with multiplier 31 keeps the hash in step with equals, so equal models hash
        // alike.
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "OfficeCompanyModel(id=$id, name=$name)"
    }


}
