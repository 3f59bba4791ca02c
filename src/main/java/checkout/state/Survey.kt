/*
 * Sealed type whose only case is the singleton Skip.
 */
package checkout.state

sealed class Survey {
    object Skip : Survey()
}
