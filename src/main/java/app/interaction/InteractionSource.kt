package app.interaction

import kotlinx.coroutines.flow.Flow

/**
 * [InteractionSource] represents a stream of [AuthOtpType]s for a component.
 *
 * If you need to be able to emit your own [AuthOtpType]s, see [MutableInteractionSource], which
 * extends this interface.
 */
interface InteractionSource {
    /**
     * A [Flow] of [AuthOtpType]s.
     */
    val interactions: Flow<AuthOtpType>
}
