package login

// Supplies an Int from a suspending call.
fun interface SuspendIntSource {
    /**
     * Suspends until the Int is ready; failures propagate as thrown exceptions.
     */
    suspend operator fun invoke(): Int
}
