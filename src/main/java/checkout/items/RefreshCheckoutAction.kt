/*
 * Declares a suspending, parameterless action that is invoked like a function.
 */
package checkout.items

interface RefreshCheckoutAction {
    suspend operator fun invoke()
}
