/*
 * Sealed type with three singleton cases: Other, Timeout and Network2.
 */
package checkout.state

sealed class Reason {
    object Other : Reason()
    object Timeout : Reason()
    object Network2 : Reason()
}
