package voucher5

/**
 * Performs a suspend action.
 */
interface SuspendUnitAction {
    /**
     * Runs a suspend action that takes no input and returns nothing.
     */
    suspend operator fun invoke()
}
