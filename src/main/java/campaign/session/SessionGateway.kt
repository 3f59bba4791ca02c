/*
 * Contract for session handling, in which only starting a session suspends, and it returns a
 * Result2 over a dialog model and a screen state.
 */
package campaign.session

import app.result2.Result2
import app.state5.ScreenState
import subscription.SubscriptionDialogApiModel
import subscription.SubscriptionProfileScreenModel

interface SessionGateway {
    suspend fun startSession(params: Map<String, String>): Result2<SubscriptionDialogApiModel, ScreenState>
    fun setSessionKey(key: String)
    fun hasSession(userId: String): Boolean
    fun getSessionState(): SubscriptionProfileScreenModel
}
