/*
 * Lists the menu options, each pairing a string id that code compares against (the adapter finds
 * the favorites row by SAVE_FAVORITES) with a string resource for its label.
 */
package app.menu.options

import br.com.miretec.R

/**
 * Specifies all possible menu options
 *
 */
enum class MenuOption(
    val menuId: String,
    val menuDescription: Int
) {
    STORE_PROFILE("STORE_PROFILE", R.string.menu_option_store_profile),
    PAYMENT_METHODS("PAYMENT_METHODS", R.string.menu_option_payment_methods),
    EVALUATIONS("EVALUATIONS", R.string.menu_option_evaluations),
    SCHEDULES("SCHEDULES", R.string.menu_option_schedules),
    SHARE("SHARE", R.string.menu_option_share),
    SAVE_FAVORITES("SAVE_FAVORITES", R.string.menu_option_save_favorites);
}
