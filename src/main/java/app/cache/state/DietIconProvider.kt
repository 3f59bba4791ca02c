/*
 * Maps diet codes to icon resources for dish display. Every code, including null, shares one icon,
 * while color and border come from exact, case-sensitive string matches, and any other code yields
 * null.
 */
package app.cache.state

import dish.ui.DishIconLookup
import dishresources.DishIcons

class DietIconProvider : DishIconLookup {
    /**
     * The code is ignored here, so diets are told apart only by the color and border lookups
     * below.
     */
    override fun getIconRes(iconCode: String?): Int = DishIcons.naturalIcon

    override fun getIconColorRes(iconCode: String?): Int? =
        when (iconCode) {
            "VEGETARIAN" -> DishIcons.vegetarianColor
            "VEGAN" -> DishIcons.veganColor
            "SUGAR_FREE" -> DishIcons.sugarFreeColor
            "ORGANIC" -> DishIcons.organicColor
            "LAC_FREE" -> DishIcons.lactoseFreeColor
            "DIET" -> DishIcons.dietColor
            "GLUTEN_FREE" -> DishIcons.glutenFreeColor
            else -> null
        }

    override fun getIconBorderRes(iconCode: String?): Int? =
        when (iconCode) {
            "VEGETARIAN" -> DishIcons.vegetarianBorder
            "VEGAN" -> DishIcons.veganBorder
            "SUGAR_FREE" -> DishIcons.sugarFreeBorder
            "ORGANIC" -> DishIcons.organicBorder
            "LAC_FREE" -> DishIcons.lactoseFreeBorder
            "DIET" -> DishIcons.dietBorder
            else -> null
        }
}
