/*
 * Builds the profile subscription banner from the current account and the session gateway. If the
 * account can't be loaded or has no id, it returns a default SubscriptionBanner. Otherwise the
 * banner text comes from a string resource, and the banner shows only when that account has no
 * session.
 */
package app.checkout.factory

import account.actions.AccountSnapshotLoader
import app.ui.StringResolver
import campaign.session.SessionGateway
import subscription.SubscriptionBanner
import subscription.resources.R

internal class ProfileBadgeUseCaseImpl(
    private val repository: SessionGateway,
    private val stringResourceProvider: StringResolver,
    private val getUserAccountUseCase: AccountSnapshotLoader
) : ProfileBadgeUseCase {

    override suspend fun invoke(): SubscriptionBanner {
        // The chain falls back to SubscriptionBanner() at any null. For example, a loaded account
        // whose hasSession is true gives a banner with its text set but isVisible false.
        return getUserAccountUseCase().getOrNull()?.id?.let { accountId ->
            SubscriptionBanner(
                content = stringResourceProvider.getString(R.string.subscription_profile_badge_text),
                isVisible = repository.hasSession(accountId).not()
            )
        } ?: SubscriptionBanner()
    }
}
