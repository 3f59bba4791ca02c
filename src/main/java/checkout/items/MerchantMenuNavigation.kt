package checkout.items

import norlalix.NorlaLix

/**
 * Retrieve the navigation action associated to the current cart
 */
interface MerchantMenuNavigation {
    /**
     * Suspends because building the action reads the current cart.
     */
    suspend operator fun invoke(): NorlaLix.NavigateState
}
