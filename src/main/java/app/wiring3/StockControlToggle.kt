/*
 * Hides where the yes-or-no stock control setting comes from.
 */
package app.wiring3

interface StockControlToggle {
    fun isEnabled(): Boolean
}
