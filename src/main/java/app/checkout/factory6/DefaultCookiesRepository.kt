/*
 * Implements SessionGateway by forwarding each call to one of two sources: starting a session and
 * reading its state go to the remote subscription data source, while the per-user session flag is
 * written and read through the local opened-storage. No state of its own is held here.
 */
package app.checkout.factory6

import app.result2.Result2
import app.state5.ScreenState
import app.subscription.di.SubscriptionOpenedStorage
import app.subscription.di.SubscriptionServiceDataSource
import campaign.session.SessionGateway
import subscription.SubscriptionDialogApiModel
import subscription.SubscriptionProfileScreenModel

internal class DefaultCookiesRepository(
    private val remoteDataSource: SubscriptionServiceDataSource,
    private val localDataSource: SubscriptionOpenedStorage,
) : SessionGateway {

    override suspend fun startSession(params: Map<String, String>): Result2<SubscriptionDialogApiModel, ScreenState> {
        return remoteDataSource.fetchSubscriptionDetails(params)
    }

    override fun setSessionKey(userId: String) {
        localDataSource.markOpened(userId)
    }

    /**
     * Reads the same userId-keyed flag that setSessionKey writes, so both calls must be given the
     * same id form to agree.
     */
    override fun hasSession(userId: String): Boolean {
        return localDataSource.wasOpened(userId)
    }

    override fun getSessionState(): SubscriptionProfileScreenModel {
        return remoteDataSource.getProfileScreen()
    }
}
