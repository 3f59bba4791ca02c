/*
 * Wraps one shared flow so that suspending and non-suspending callers both publish interactions to
 * the same stream.
 */
package app.interaction

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class DefaultMutableInteractionSource : MutableInteractionSource {
    /**
     * Sixteen extra slots with DROP_OLDEST mean emit never suspends and tryEmit returns true,
     * while slow collectors lose the oldest events.
     */
    override val interactions = MutableSharedFlow<AuthOtpType>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override suspend fun emit(interaction: AuthOtpType) {
        interactions.emit(interaction)
    }

    override fun tryEmit(interaction: AuthOtpType): Boolean {
        return interactions.tryEmit(interaction)
    }
}
