package checkout.state

/**
 * Sealed, so a when over it is exhaustive; Empty is the only state.
 */
internal sealed class CartStatus {
    object Empty : CartStatus()
}
