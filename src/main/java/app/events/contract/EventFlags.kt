/*
 * Declares a contract of two read-only Boolean flags: whether something is enabled and whether it
 * is required.
 */
package app.events.contract

interface EventFlags {
    val isEnabled: Boolean
    val isRequired: Boolean
}
