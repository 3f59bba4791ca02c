/*
 * Screens from which the address flow can be opened; showResults sends each label as the Access
 * Point property.
 */
package address

enum class AddressAccessPoint(val label: String) {
    ONBOARDING("Onboarding"),
    CHECKOUT("Checkout"),
    RESTAURANT_MENU("Restaurant_Menu"),
    DISH_SCREEN("Dish_Screen"),
    HOME("Home"),
    CHECKOUT_ADDRESS_CONFIRMATION("checkout_address_confirmation"),
    ME("User Area")
}
