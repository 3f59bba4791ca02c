/*
 * Two delivery modes, express or default, that MerchantCardData can hold.
 */
package app.imageload

enum class DeliveryMode2 {
    EXPRESS,

    DEFAULT,
}
