/*
 * Exposes an enabled flag both as a direct read and as a Flow.
 */
package app.deeplink.model

import kotlinx.coroutines.flow.Flow

interface EnabledState {

    fun isEnabled(): Boolean
    fun enabledFlow(): Flow<Boolean>
}
