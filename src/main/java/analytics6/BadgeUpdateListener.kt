/*
 * Callback contract for pushing a badge count and an inbox-enabled flag, both of which may be
 * null.
 */
package analytics6

interface BadgeUpdateListener {

    fun updateBadge(
        badgeCount: Int?,
        isInboxEnabled: Boolean?
    )
}
