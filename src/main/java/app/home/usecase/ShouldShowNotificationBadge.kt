/*
 * Compares the current not-viewed notification count with a locally stored count to decide whether
 * to show a badge.
 */
package app.home.usecase

import app.factory.home.HomeLocalDataSource

class ShouldShowNotificationBadge(
    private val homeLocalDataSource: HomeLocalDataSource,
    private val getNotViewedNotificationCounter: NotificationCounter
) : ShouldShowNotificationBadgeUseCase {
    override suspend operator fun invoke(): Boolean {
        val notViewedNotificationCount = getNotViewedNotificationCounter.invoke()
        val storedNotificationCount = homeLocalDataSource.getCount()
        // Any mismatch counts: 5 against a stored 3, or 0 against 3, gives true; 3 against 3 gives
        // false.
        return notViewedNotificationCount != storedNotificationCount
    }
}
