/*
 * Declares a suspending, invokable source of a subscription dialog model, or a screen state.
 */
package app.checkout.factory

import app.result2.Result2
import app.state5.ScreenState
import subscription.SubscriptionDialogApiModel

interface AccountParamsSource {

    /**
     * Params default to null, so callers may invoke it with no arguments.
     */
    suspend operator fun invoke(params: Map<String, String>? = null): Result2<SubscriptionDialogApiModel, ScreenState>
}
