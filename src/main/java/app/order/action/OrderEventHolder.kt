/*
 * Sealed root type that declares no members of its own.
 */
package app.order.action

sealed class OrderEventHolder
