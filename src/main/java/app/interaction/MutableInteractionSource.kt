package app.interaction

/**
 * emit may suspend. tryEmit never suspends and reports whether the item was sent.
 */
interface MutableInteractionSource : InteractionSource {
    /**
     * Emit a [AuthOtpType] for a component.
     */
    suspend fun emit(interaction: AuthOtpType)

    /**
     * Attempt to emit a [AuthOtpType] for a component, and return `true` if it was sent.
     */
    fun tryEmit(interaction: AuthOtpType): Boolean
}
