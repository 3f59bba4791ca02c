/*
 * Contract that fetches subscription details as a dialog model, or a ScreenState on failure, and
 * supplies the profile screen model.
 */
package app.subscription.di

import app.result2.Result2
import app.state5.ScreenState
import subscription.SubscriptionDialogApiModel
import subscription.SubscriptionProfileScreenModel

interface SubscriptionServiceDataSource {

    suspend fun fetchSubscriptionDetails(
        params: Map<String, String?>
    ): Result2<SubscriptionDialogApiModel, ScreenState>

    fun getProfileScreen(): SubscriptionProfileScreenModel
}
