package checkout.state

/**
 * Sealed, so a when over both actions needs no else.
 */
internal sealed class ButtonAction {
    object Dismiss : ButtonAction()
    object Confirm : ButtonAction()
}
