package app.menu.options

import app.ui.StringResourceId

/**
 * Specifies all possible menu options
 *
 */
enum class MenuOption(
    val menuId: String,
    val menuDescription: Int
) {
    /**
     * The adapter matches SAVE_FAVORITES by menuId, so that string must match the id in the
     * models.
     */
    STORE_PROFILE("STORE_PROFILE", StringResourceId.STORE_PROFILE),
    PAYMENT_METHODS("PAYMENT_METHODS", StringResourceId.PAYMENT_METHODS),
    EVALUATIONS("EVALUATIONS", StringResourceId.EVALUATIONS),
    SCHEDULES("SCHEDULES", StringResourceId.SCHEDULES),
    SHARE("SHARE", StringResourceId.SHARE),
    SAVE_FAVORITES("SAVE_FAVORITES", StringResourceId.SAVE_FAVORITES);
}
