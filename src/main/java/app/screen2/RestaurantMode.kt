/*
 * Defines three restaurant modes that carry no data and are compared by identity.
 */
package app.screen2

enum class RestaurantMode {
    RESTAURANT_LIST,
    RESTAURANT,
    DEFAULT
}
