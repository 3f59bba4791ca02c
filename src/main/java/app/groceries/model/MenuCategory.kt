/*
 * One menu category with its items, display name and optional ordering, template and logo.
 * Equality and hashing include the private fields and the whole item list, so two categories match
 * only when every item matches in the same order.
 */
package app.groceries.model

class MenuCategory(
    private val code: String,
    val items: List<MenuItemModel2>,
    val name: String,
    private val order: Int?,
    private val template: String?,
    private val logoUrl: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuCategory) return false

        if (code != other.code) return false
        // List equality compares size and then each element pairwise in order with the element
        // type's equals, so reordered items make the categories unequal.
        if (items != other.items) return false
        if (name != other.name) return false
        if (order != other.order) return false
        if (template != other.template) return false
        if (logoUrl != other.logoUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + name.hashCode()
        // A null order adds 0 to the hash, just like order 0. equals still distinguishes null from
        // 0 because it compares the Int? values directly.
        result = 31 * result + (order ?: 0)
        result = 31 * result + (template?.hashCode() ?: 0)
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MenuCategoryModel(code=$code, items=$items, name=$name, order=$order, template=$template, logoUrl=$logoUrl)"
    }
}
