/*
 * Lists the catalog header menu entries, each with the string that menu click events send.
 */
package app.express

enum class CatalogHeaderMenuItem(val raw: String) {
    REVIEWS("reviews"),
    WORKING_HOURS("working_hours"),
    PROFILE("profile"),
    SHARE("share"),
    FAVORITE("favorite"),
    PAYMENT_METHOD("payment_method"),
    UNFAVORITE("unfavorite")
}
