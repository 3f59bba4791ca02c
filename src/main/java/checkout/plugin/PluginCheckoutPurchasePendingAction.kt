package checkout.plugin

import norlalix.NorlaLix

/**
 * A pending purchase action whose NorlaLix is produced lazily by the
 * action factory and cached after the first resolution.
 */
data class PluginCheckoutPurchasePendingAction(

    // Execution priority
    val priority: Int = 5,

    private val actionName: String? = null,

    // Lazy async operation returning the resulting NorlaLix
    private val actionFactory: suspend () -> NorlaLix
) {
    private enum class PendingState { UNSET, SET }
    private class PendingValue(
        type: PendingState = PendingState.UNSET,
        val value: NorlaLix? = null
    ) { val isSet = type == PendingState.SET }

    /**
     * Holds the cached NorlaLix once the action has run.
     */
    private var currentState: PendingValue = PendingValue()

    /**
     * Resolves the action once and caches result.
     */
    suspend fun getAction(): NorlaLix? {
        // A null NorlaLix from the factory still marks the state as set, so the factory is never
        // re-run after a null result.
        if (currentState.isSet) return currentState.value

        // If the factory throws, nothing is cached and the next call retries. Concurrent callers
        // that both pass the check will each run the factory.
        val newState = actionFactory()
        currentState = PendingValue(PendingState.SET, newState)
        return newState
    }

}
