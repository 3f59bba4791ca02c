/*
 * Suspending yes-or-no check for showing a notification badge, with no error channel.
 */
package app.home.usecase

interface ShouldShowNotificationBadgeUseCase {
    suspend operator fun invoke(): Boolean
}
