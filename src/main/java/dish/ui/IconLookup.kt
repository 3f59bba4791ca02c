/*
 * Maps an icon code, which may be null, to display attributes. Implementers must supply the
 * resource and color lookups; every other attribute defaults to null.
 */
package dish.ui

interface IconLookup {
    fun getIconRes(iconCode: String?): Int?

    fun getIconLabel(iconCode: String?): String? = null

    fun getIconText(iconCode: String?): String? = null

    fun getIconColorRes(iconCode: String?): Int?

    fun getIconName(iconCode: String?): String? = null

    fun getIconBackgroundRes(iconCode: String?): Int? = null

    fun getIconContentDescription(iconCode: String?): String? = null

    fun getIconTintRes(iconCode: String?): Int? = null

    fun getIconBorderRes(iconCode: String?): Int? = null
}
