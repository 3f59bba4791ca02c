/*
 * Declares the flag that controls tipping while an order is waiting.
 */
package data.factory

interface TipOnWaitingConfig {
    val isTipOnWaitingEnabled: Boolean
}
