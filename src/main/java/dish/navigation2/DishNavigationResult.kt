/*
 * Outcomes of a dish navigation: closed, unavailable at the address, or fetch failure.
 */
package dish.navigation2

enum class DishNavigationResult {
    CLOSED,
    UNAVAILABLE_ON_ADDRESS,
    FETCH_FAILURE
}
