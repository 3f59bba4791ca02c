/*
 * Sealed type whose only case is the singleton Visible.
 */
package checkout.state

sealed class Banner2 {
    object Visible : Banner2()
}
