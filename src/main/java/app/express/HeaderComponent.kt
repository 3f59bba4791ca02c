/*
 * Lists the tappable catalog header components, with the strings that header click events send.
 */
package app.express

enum class HeaderComponent(val raw: String) {
    CONTEXT_MENU("context_menu"),
    SEARCH("search"),
    TITLE("title"),
    MERCHANT_CONDITIONS("merchant_conditions")
}
