package checkout.state

/**
 * First and Last, with no middle step; ItemNotFound marks a removal whose item is not in the cart.
 */
sealed class Step {
    object First : Step()
    object Last : Step()
    object ItemNotFound : Step()
}
