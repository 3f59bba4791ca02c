package checkout.state

/**
 * Sealed, so a when over the three actions needs no else.
 */
internal sealed class UserAction {
    object Cancel : UserAction()
    object Retry : UserAction()
    object Continue : UserAction()
}
