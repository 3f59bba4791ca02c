/*
 * Dismissal modes: automatic, swipe, or manual.
 */
package app.common.enums

internal enum class DismissBehavior {

    AUTO_DISMISS,

    SWIPE,

    MANUAL
}
