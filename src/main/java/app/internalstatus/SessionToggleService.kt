/*
 * Backs a toggle with one flag in the session repository. The Context arguments are ignored, so
 * every caller sees the same stored state.
 */
package app.internalstatus

import android.content.Context
import session.SessionRepository

class SessionToggleService(
    private val sessionRepository: SessionRepository
) : FeatureToggleService {

    override fun enable(context: Context) = sessionRepository.setFeatureEnabled(true)
    override fun isEnabled(context: Context) = sessionRepository.isFeatureEnabled()
    override fun disable(context: Context) = sessionRepository.setFeatureEnabled(false)
}
