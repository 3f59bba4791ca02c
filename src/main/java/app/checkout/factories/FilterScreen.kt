/*
 * Screens on which filter tabs can be loaded, passed to loadTabs as the context.
 */
package app.checkout.factories

enum class FilterScreen {
    SearchHome, Search, Home, Page, Favorite, Feed, Promotion
}
