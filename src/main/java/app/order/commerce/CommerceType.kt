/*
 * Enumerates three commerce types: groceries, quick commerce and fast commerce.
 */
package app.order.commerce

enum class CommerceType {
    GROCERIES, QUICK_COMMERCE, FAST_COMMERCE
}
