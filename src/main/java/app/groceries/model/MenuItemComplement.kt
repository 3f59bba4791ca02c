/*
 * One complement group of a menu item, such as a set of options, with its choices and the min and
 * max values it carries. The class only holds and compares these values; it never checks choices
 * against min or max. Equality and hashing cover all eight fields, including the private order.
 */
package app.groceries.model

class MenuItemComplement(
    val code: String,
    val choices: List<ComplementChoice>?,
    val name: String,
    val min: Int,
    val max: Int,
    private val order: Int?,
    val availability: String?,
    val enabled: Boolean?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuItemComplement) return false

        if (code != other.code) return false
        // A null choices list and an empty one are not equal. They also hash differently, because
        // an empty List hashes to 1 while null contributes 0.
        if (choices != other.choices) return false
        if (name != other.name) return false
        if (min != other.min) return false
        if (max != other.max) return false
        if (order != other.order) return false
        if (availability != other.availability) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + (choices?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        // min and max are added straight in as Int values, so a group with min 1 and max 2 is
        // hashed differently from one with min 2 and max 1.
        result = 31 * result + min
        result = 31 * result + max
        result = 31 * result + (order ?: 0)
        result = 31 * result + (availability?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MenuItemComplementModel(code=$code, choices=$choices, name=$name, min=$min, max=$max, order=$order, availability=$availability, enabled=$enabled)"
    }
}
