/*
 * Screen phase: error, loading, or loaded with its mapped profile UI.
 */
package merchant.profile2

sealed class ScreenState{

    object Error: ScreenState()

    object Loading: ScreenState()

    data class Loaded(val merchantProfileUI: MerchantProfileUI): ScreenState()
}
