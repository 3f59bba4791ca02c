/*
 * Holds a selectable rating option, with value equality over title, selection state and layout.
 */
package rating

import app.res.LayoutRes

class CsatOption(
    val title: String,
    var isSelected: Boolean,
    val layoutRes: Int = LayoutRes.p
) {
    /**
     * isSelected is a var and takes part in equality, so toggling it makes an option unequal to a
     * copy taken before the change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CsatOption) return false

        if (title != other.title) return false
        if (isSelected != other.isSelected) return false
        if (layoutRes != other.layoutRes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A selected option adds 1 here, so toggling selection changes the hash.
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + layoutRes
        return result
    }

    override fun toString(): String {
        return "CsatOption(title=$title, isSelected=$isSelected, layoutRes=$layoutRes)"
    }
}
