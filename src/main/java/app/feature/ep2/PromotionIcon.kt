/*
 * Lists the promotion icon image paths that DefaultIconProvider wraps into ImageUrl values.
 */
package app.feature.ep2

enum class PromotionIcon(val url: String) {
    CLUB(":resolution/icones/features/promotions/clube_enable.png"),
    DEFAULT(":resolution/icones/features/promotions/default_enable.png")
}
