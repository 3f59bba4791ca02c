/*
 * Sealed order event category with one member, the singleton EmptyCategory.
 */
package app.order.action

sealed class OrderEventCategory {
    object EmptyCategory : OrderEventCategory()
}
