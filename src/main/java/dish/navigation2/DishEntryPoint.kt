/*
 * Where a dish navigation came from: web or deeplink.
 */
package dish.navigation2

enum class DishEntryPoint {
    WEB, DEEPLINK
}
