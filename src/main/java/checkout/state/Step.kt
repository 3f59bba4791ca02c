package checkout.state

/**
 * Only First and Last exist; there is no middle step.
 */
sealed class Step {
    object First : Step()
    object Last : Step()
}
