/*
 * Two singleton markers naming a primary and a secondary dialog event group.
 */
package app.order.action

sealed class DialogEventGroup {
    object GroupPrimary : DialogEventGroup()
    object GroupSecondary : DialogEventGroup()
}
