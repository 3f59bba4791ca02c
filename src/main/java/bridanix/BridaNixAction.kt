/*
 * Actions from the plugin list: add or remove an item by code, or dismiss.
 */
package bridanix

sealed class BridaNixAction {

    class AddToCart(val code: String) : BridaNixAction()

    class RemoveFromCart(val code: String) : BridaNixAction()

    object Dismiss : BridaNixAction()
}
