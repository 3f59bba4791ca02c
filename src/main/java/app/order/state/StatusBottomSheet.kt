package app.order.state

/**
 * State of the status bottom sheet.
 *
 * The companion provides two predefined states:
 *
 * - [hidden]: neither collapsed nor collapsible
 * - [expanded]: collapsed and collapsible
 */
data class StatusBottomSheet(
    val collapsed: Boolean,
    val isCollapsible: Boolean
) {

    /** Shown unless it is [hidden]. */
    val isVisible: Boolean get() = collapsed || isCollapsible

    /**
     * Written out by hand, yet it compares exactly the two constructor fields, so it matches the
     * generated data class behaviour.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is StatusBottomSheet) {
            return this.collapsed == other.collapsed &&
                    this.isCollapsible == other.isCollapsible
        }
        return false
    }

    override fun hashCode(): Int {
        // Example: collapsed=true, isCollapsible=false gives 31*1+0 = 31.
        var result = if (collapsed) 1 else 0
        result = 31 * result + (if (isCollapsible) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "StatusBottomSheet(collapsed=$collapsed, isCollapsible=$isCollapsible)"
    }

    /**
     * Shared instances; because equality is by value, a new instance with the same flags equals
     * these.
     */
    companion object {
        val hidden: StatusBottomSheet = StatusBottomSheet(
            collapsed = false,
            isCollapsible = false
        )
        val expanded: StatusBottomSheet = StatusBottomSheet(
            collapsed = true,
            isCollapsible = true
        )
    }
}
