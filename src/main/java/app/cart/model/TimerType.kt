/*
 * Lists the timer styles: a countdown or the default behaviour.
 */
package app.cart.model

enum class TimerType {
    COUNTDOWN,
    DEFAULT
}
