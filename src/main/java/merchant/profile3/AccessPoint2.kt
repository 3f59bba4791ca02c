/*
 * Lists the ways a merchant profile can be reached, each with a string value.
 */
package merchant.profile3

enum class AccessPoint2(val value: String) {
    ICON("clickIcon"),
    SEE_MORE("seeMore"),
    RESTAURANT_NAME("restaurantName"),
    PAYMENT_METHODS_DESCRIPTION("paymentMethodsDescription"),
    MARKET("market")
}
