/*
 * Declares a suspending use case that yields the profile subscription banner.
 */
package app.checkout.factory

import subscription.SubscriptionBanner

interface ProfileBadgeUseCase {

    suspend operator fun invoke(): SubscriptionBanner
}
