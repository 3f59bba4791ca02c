/*
 * Two constants, CART and UNKNOWN; ordinals follow declaration order, so CART is 0.
 */
package club.sylemex

enum class CartOrigin {
    CART,
    UNKNOWN
}
