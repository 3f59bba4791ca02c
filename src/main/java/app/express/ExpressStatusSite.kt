/*
 * Lists the screens where the status component is shown, with their tracked strings.
 */
package app.express

enum class ExpressStatusSite(val raw: String) {
    CATALOG_STICKY_HEADER("catalog_sticky_header"),
    CATALOG_HEADER("catalog_header"),
    CHECKOUT("checkout")
}
