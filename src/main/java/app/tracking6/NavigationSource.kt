/*
 * Names the screen or entry point a navigation came from, for tracking.
 */
package app.tracking6

enum class NavigationSource {
    ONBOARDING,
    OLD_CHECKOUT,
    HOME,
    RESTAURANT_MENU,
    DISH_SCREEN,
    OTHER,
    CHECKOUT_ADDRESS_CONFIRMATION,
    CHECKOUT,
    ME,
    EDIT,
    EDIT_UNSELECTED,
    ORDER_LIST,
    PAGE,
    HOME_CONTENT,
    DEEP_LINK,
}
