package office.model

/**
 * Holds an id and label pair used as a field value or option, with equality, hash and text over
 * both. Both properties are mutable and default to empty strings, so changing either after
 * insertion into a hashed collection changes its hash.
 */
class OfficeFieldValue(var id: String = "", var label: String = "") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfficeFieldValue) return false
        if (id != other.id) return false
        if (label != other.label) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String {
        return "OfficeFieldValue(id=$id, label=$label)"
    }
}
