/*
 * Sealed type with two singleton cases, Stay and Leave.
 */
package checkout.state

sealed class Retention2 {
    object Stay : Retention2()
    object Leave : Retention2()
}
