package dish.ui

/**
 * All lookups take a nullable code and may return null when no mapping exists.
 */
interface IconLookup {
    fun getIconRes(iconCode: String?): Int?

    fun getIconLabel(iconCode: String?): Int?

    fun getIconText(iconCode: String?): Int?

    fun getIconColorRes(iconCode: String?): String?

    fun getIconName(iconCode: String?): String?

    fun getIconBackgroundRes(iconCode: String?): String?

    fun getIconContentDescription(iconCode: String?): Int?

    fun getIconTintRes(iconCode: String?): Int?

    fun getIconBorderRes(iconCode: String?): String?
}
