package checkout.state

/**
 * Visible is the only case, so a when needs just one branch.
 */
internal sealed class Banner2 {
    object Visible : Banner2()
}
