/*
 * Enumerates exactly two notification modes, PUSH and WAITING, with no default value.
 */
package app.order.state

enum class NotificationMode {
    PUSH,

    WAITING
}
