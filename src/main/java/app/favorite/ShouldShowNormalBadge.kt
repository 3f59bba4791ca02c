/*
 * Reports whether a user gets the plain badge: notifications are enabled for them while delivery
 * is not.
 */
package app.favorite

import app.userpreferences.UserPreferences

class ShouldShowNormalBadge(
    private val favoriteRepository: UserPreferences
) {
    fun shouldShow(userId: String): Boolean {
        return favoriteRepository.isNotificationsEnabled(userId) &&
                !favoriteRepository.isDeliveryEnabled(userId)
    }
}
