package login

// Supplies a Boolean from a suspending call.
fun interface SuspendBooleanSource {
    /**
     * Suspends until the Boolean is ready; failures propagate as thrown exceptions.
     */
    suspend operator fun invoke(): Boolean
}
