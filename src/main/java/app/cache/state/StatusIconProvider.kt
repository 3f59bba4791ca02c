/*
 * Resolves the two status codes FROSTY and NATURAL into the pieces a complement badge needs:
 * background, icon, icon color, tint and several text forms. Each lookup is an exact,
 * case-sensitive match on the code string. Null or any other code yields null, so the caller can
 * skip that piece. Text lookups go through the injected string resolver on every call rather than
 * holding resolved strings.
 */
package app.cache.state

import app.ui.StringResolver
import dish.ui.ComplementIconLookup
import dishresources.DishColors
import dishresources.DishIcons
import dishresources.DishStrings

/**
 * The resolver is the only shared state, and only the text lookups use it.
 */
class StatusIconProvider(
    private val stringResolver: StringResolver,
) : ComplementIconLookup {

    override fun getIconBackgroundRes(iconCode: String?): Int? {
        return when (iconCode) {
            "FROSTY" -> DishColors.frostyBackground
            "NATURAL" -> DishColors.naturalBackground
            else -> null
        }
    }

    override fun getIconRes(iconCode: String?): Int? {
        return when (iconCode) {
            "FROSTY" -> DishIcons.frostyIcon
            "NATURAL" -> DishIcons.naturalIcon
            else -> null
        }
    }

    override fun getIconColorRes(iconCode: String?): Int? {
        return when (iconCode) {
            "FROSTY" -> DishIcons.frostyColor
            "NATURAL" -> DishIcons.naturalColor
            else -> null
        }
    }

    /**
     * Content description, label and text all resolve the same label string for a given code; only
     * the name lookup uses a separate title string.
     */
    override fun getIconContentDescription(iconCode: String?): String? {
        return when (iconCode) {
            "FROSTY" -> stringResolver.getString(DishStrings.frostyLabel)
            "NATURAL" -> stringResolver.getString(DishStrings.naturalLabel)
            else -> null
        }
    }

    override fun getIconLabel(iconCode: String?): String? {
        return when (iconCode) {
            "FROSTY" -> stringResolver.getString(DishStrings.frostyLabel)
            "NATURAL" -> stringResolver.getString(DishStrings.naturalLabel)
            else -> null
        }
    }

    override fun getIconText(iconCode: String?): String? {
        return when (iconCode) {
            "FROSTY" -> stringResolver.getString(DishStrings.frostyLabel)
            "NATURAL" -> stringResolver.getString(DishStrings.naturalLabel)
            else -> null
        }
    }

    /**
     * Tint returns the same background colors as getIconBackgroundRes.
     */
    override fun getIconTintRes(iconCode: String?): Int? {
        return when (iconCode) {
            "FROSTY" -> DishColors.frostyBackground
            "NATURAL" -> DishColors.naturalBackground
            else -> null
        }
    }

    /**
     * Only FROSTY has a title, so NATURAL falls to null here just like an unknown code.
     */
    override fun getIconName(iconCode: String?): String? {
        return when (iconCode) {
            "FROSTY" -> stringResolver.getString(DishStrings.frostyTitle)
            else -> null
        }
    }
}
