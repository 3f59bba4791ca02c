/*
 * Pairs a category name with a section id. Two categories are equal only when both the name and
 * the section id match.
 */
package app.merchantmenu2

class MenuCategoryModel(val name: String, val sectionId: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MenuCategoryModel) return false

        if (name != other.name) return false
        if (sectionId != other.sectionId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + sectionId.hashCode()
        return result
    }

    override fun toString(): String {
        return "MenuCategoryModel(name=$name, sectionId=$sectionId)"
    }
}
