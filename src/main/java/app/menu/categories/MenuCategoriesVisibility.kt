/*
 * Three states for menu category visibility: SHOW, HIDE and INIT.
 */
package app.menu.categories

enum class MenuCategoriesVisibility {
    SHOW,
    HIDE,
    INIT
}
